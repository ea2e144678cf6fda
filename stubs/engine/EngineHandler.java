/* Stand-in for the Flutter engine's handler object: forwards channel calls and serves the platform plugin. */
package engine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.dispatch.PlatformDispatcher;

import channel.CallHandler;
import channel.CallResult;
import channel.ChannelCall;

import io.flutter.plugin.platform.PlatformPlugin;

import java.util.ArrayList;

import systemchannels.ClipboardFormat;
import systemchannels.HapticType;
import systemchannels.UiMode;

public final class EngineHandler implements CallHandler {
  private static final int LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
  private static final int HIDE_BARS = LAYOUT_FLAGS | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
  // Feedback constants in HapticType order.
  private static final int[] HAPTICS = {HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.VIRTUAL_KEY,
      HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.CLOCK_TICK};

  public Object target;
  public final int variant;

  public EngineHandler() {
    this(null, 0);
  }

  public EngineHandler(Object target, int variant) {
    this.target = target;
    this.variant = variant;
  }

  // Variants 5 and 8: the call goes to the dispatcher's delegate, and gets no reply while it is null.
  @Override
  public void onMethodCall(ChannelCall call, CallResult result) {
    Object delegate = ((PlatformDispatcher) target).delegate;
    if (delegate != null) {
      ((CallHandler) delegate).onMethodCall(call, result);
    }
  }

  /**
   * format is ignored here and the item text is returned as it is; Flutter's plugin returns null
   * for non-plain-text formats and coerces URI items to text.
   */
  public CharSequence getClipboardData(ClipboardFormat format) {
    ClipboardManager clipboard = (ClipboardManager) ((PlatformPlugin) target).activity.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = clipboard.getPrimaryClip();
    return clip == null ? null : clip.getItemAt(0).getText();
  }

  public void showSystemUiMode(UiMode mode) {
    switch (mode) {
      case LEAN_BACK:
        apply(HIDE_BARS);
        return;
      case IMMERSIVE:
        apply(HIDE_BARS | View.SYSTEM_UI_FLAG_IMMERSIVE);
        return;
      case IMMERSIVE_STICKY:
        apply(HIDE_BARS | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        return;
      default:
        apply(LAYOUT_FLAGS);
    }
  }

  // The overlays listed stay visible; the others are hidden.
  public void showSystemOverlays(ArrayList overlays) {
    // An empty list leaves IMMERSIVE_STICKY unset here; Flutter's plugin adds it when no overlay
    // is to be shown.
    int flags = HIDE_BARS;
    if (overlays.contains("SystemUiOverlay.top")) {
      flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
    if (overlays.contains("SystemUiOverlay.bottom")) {
      flags &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
    apply(flags);
  }

  private void apply(int flags) {
    PlatformPlugin plugin = (PlatformPlugin) target;
    plugin.systemUiFlags = flags;
    plugin.updateSystemUiOverlays();
  }

  public void vibrateHapticFeedback(HapticType type) {
    ((PlatformPlugin) target).activity.getWindow().getDecorView().performHapticFeedback(HAPTICS[type.ordinal()]);
  }
}

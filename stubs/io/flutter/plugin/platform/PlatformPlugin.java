/* Stand-in for Flutter's platform plugin: applies what the platform channel asks to the activity's window. */
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.Window;

import backhandling.BackCallbackHost;

import engine.EngineHandler;

import platform.PlatformMessages;

import widget.OverlayStyle;

public final class PlatformPlugin {
  public final Activity activity;
  public final PlatformMessages messages;
  public final BackCallbackHost backCallbackHost;
  public int systemUiFlags;

  public PlatformPlugin(Activity activity, PlatformMessages messages, BackCallbackHost backCallbackHost) {
    this.activity = activity;
    this.messages = messages;
    this.backCallbackHost = backCallbackHost;
    messages.handler = new EngineHandler(this, 4);
  }

  /**
   * Only the two bar colours are applied here; Flutter's plugin also applies icon brightness and
   * divider colour from the style.
   */
  public void setSystemChromeSystemUIOverlayStyle(OverlayStyle style) {
    Window window = activity.getWindow();
    if (style.statusBarColor != null) {
      window.setStatusBarColor(style.statusBarColor);
    }
    if (style.systemNavigationBarColor != null) {
      window.setNavigationBarColor(style.systemNavigationBarColor);
    }
  }

  public void updateSystemUiOverlays() {
    activity.getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
  }
}

/* Stand-in for Flutter's system-UI listener: tells the framework whether the system bars are visible. */
package io.flutter.plugin.platform;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
  private final PlatformPlugin plugin;

  public SystemUiVisibilityListener(PlatformPlugin plugin, View decorView) {
    this.plugin = plugin;
  }

  @Override
  public void onSystemUiVisibilityChange(int visibility) {
    plugin.messages.systemChromeChanged((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0);
  }
}

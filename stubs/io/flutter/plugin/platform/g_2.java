/* Stand-in for Flutter's platform plugin: applies what the platform channel asks to the activity's window. */
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.Window;

import androidx.lifecycle.g0_2;

import backhandling.BackCallbackHost;

import platform.PlatformMessages;

import widget.OverlayStyle;

public final class g_2 {
  public final Activity a;
  public final PlatformMessages messages;
  public final BackCallbackHost c;
  public int systemUiFlags;

  public g_2(Activity a, PlatformMessages messages, BackCallbackHost c) {
    this.a = a;
    this.messages = messages;
    this.c = c;
    messages.handler = new g0_2(this, 4);
  }

  public void a(OverlayStyle style) {
    Window window = a.getWindow();
    if (style.statusBarColor != null) {
      window.setStatusBarColor(style.statusBarColor);
    }
    if (style.systemNavigationBarColor != null) {
      window.setNavigationBarColor(style.systemNavigationBarColor);
    }
  }

  public void b() {
    a.getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
  }
}

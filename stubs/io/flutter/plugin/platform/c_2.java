/* Stand-in for Flutter's task-description helper. */
package io.flutter.plugin.platform;

import android.app.ActivityManager;

public final class c_2 {
  public static ActivityManager.TaskDescription a(int color, String label) {
    return new ActivityManager.TaskDescription(label, 0, color);
  }
}

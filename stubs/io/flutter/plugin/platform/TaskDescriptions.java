/* Stand-in for Flutter's task-description helper. */
package io.flutter.plugin.platform;

import android.app.ActivityManager;

/**
 * Builds a task description with icon resource 0.
 */
public final class TaskDescriptions {
  public static ActivityManager.TaskDescription create(int color, String label) {
    return new ActivityManager.TaskDescription(label, 0, color);
  }
}

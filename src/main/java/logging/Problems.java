/* Reports a problem to the log. */
package logging;

import android.util.Log;

public final class Problems {
  public static void report(String message) {
    Log.e("Problems", message);
  }
}

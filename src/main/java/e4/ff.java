/* Debug logging. */
package e4;

import android.util.Log;

public final class ff {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}

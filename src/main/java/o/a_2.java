/* Makes the config option that carries a capture-request key. */
package o;

import android.hardware.camera2.CaptureRequest;

public final class a_2 {
    public static String M(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}

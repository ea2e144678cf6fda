/* Makes the config option that carries a capture-request key. */
package config;

import android.hardware.camera2.CaptureRequest;

public final class CaptureRequestOptions {
    public static String createOption(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}

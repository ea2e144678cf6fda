/*
 * Sets CaptureRequest.CONTROL_ENABLE_ZSL on the config's option set, but only when the
 * ImageCapturePixelHDRPlusQuirk is present. Mode 0 writes true and mode 1 writes false.
 */
package camera.compat;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import c0.o1_2;

import quirks.DeviceQuirks;

public final class ZslConfigurator {
    public static void setZslEnabled(int unused, p6.c_2 config) {
        ImageCapturePixelHDRPlusQuirk quirk = (ImageCapturePixelHDRPlusQuirk)
                DeviceQuirks.all.get(ImageCapturePixelHDRPlusQuirk.class);
        if (quirk != null) {
            // Any mode other than 0 or 1 writes nothing, leaving any existing value in place.
            if (unused == 0) {
                ((o1_2) config.V).r(o.a_2.M(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
            } else if (unused == 1) {
                ((o1_2) config.V).r(o.a_2.M(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
            }
        }
    }
}

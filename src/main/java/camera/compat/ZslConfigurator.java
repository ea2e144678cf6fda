/*
 * Sets CaptureRequest.CONTROL_ENABLE_ZSL on the config's option set, but only when the
 * ImageCapturePixelHDRPlusQuirk is present. Mode 0 writes true and mode 1 writes false.
 */
package camera.compat;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import config.CaptureRequestOptions;
import config.ConfigBuilder;
import config.MutableOptionsBundle;

import quirks.DeviceQuirks;

public final class ZslConfigurator {
    public static void setZslEnabled(int mode, ConfigBuilder config) {
        ImageCapturePixelHDRPlusQuirk quirk = (ImageCapturePixelHDRPlusQuirk)
                DeviceQuirks.all.get(ImageCapturePixelHDRPlusQuirk.class);
        if (quirk != null) {
            // Any mode other than 0 or 1 writes nothing, leaving any existing value in place.
            if (mode == 0) {
                ((MutableOptionsBundle) config.options).insertOption(CaptureRequestOptions.createOption(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
            } else if (mode == 1) {
                ((MutableOptionsBundle) config.options).insertOption(CaptureRequestOptions.createOption(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
            }
        }
    }
}

/* Stand-in for CameraX's ImageCapturePixelHDRPlusQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

public class ImageCapturePixelHDRPlusQuirk {
}

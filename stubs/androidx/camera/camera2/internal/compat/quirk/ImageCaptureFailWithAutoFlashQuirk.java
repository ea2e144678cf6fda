/* Stand-in for CameraX's ImageCaptureFailWithAutoFlashQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

public class ImageCaptureFailWithAutoFlashQuirk {
}

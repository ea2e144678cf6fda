/* Stand-in for CameraX's PreviewOrientationIncorrectQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

public class PreviewOrientationIncorrectQuirk {
}

/* Stand-in for CameraX's ImageCaptureFailedForVideoSnapshotQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

public class ImageCaptureFailedForVideoSnapshotQuirk {
}

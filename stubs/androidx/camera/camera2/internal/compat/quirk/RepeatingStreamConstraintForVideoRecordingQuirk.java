/* Stand-in for CameraX's RepeatingStreamConstraintForVideoRecordingQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

public class RepeatingStreamConstraintForVideoRecordingQuirk {
}

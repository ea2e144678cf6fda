/* Stand-in for CameraX's CrashWhenTakingPhotoWithAutoFlashAEModeQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}

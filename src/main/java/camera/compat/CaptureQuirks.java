/*
 * Reduces a quirk set to two boolean flags whose meaning depends on the mode argument. Mode 1
 * checks the capture-intent-preview and video-snapshot quirks, and any other mode checks the two
 * auto-flash capture quirks. Both flags are final and fixed when the object is built.
 */
package camera.compat;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;

import quirks.DeviceQuirks;
import quirks.Quirks;

public final class CaptureQuirks {
    public final boolean captureIntentPreviewIssue;
    public final boolean videoSnapshotIssue;

    // The int argument selects which pair of quirks the two flags describe.
    public CaptureQuirks(Quirks quirks, int mode) {
        switch (mode) {
            case 1: {
                boolean captureIssue = false;
                // The first flag is true only if at least one CaptureIntentPreviewQuirk instance
                // returns true from workaroundByCaptureIntentPreview(). An empty list leaves it false.
                ArrayList quirkList = quirks.getAll(CaptureIntentPreviewQuirk.class);
                for (Object quirk : quirkList) {
                    if (((CaptureIntentPreviewQuirk) quirk).workaroundByCaptureIntentPreview()) {
                        captureIssue = true;
                        break;
                    }
                }
                this.captureIntentPreviewIssue = captureIssue;
                this.videoSnapshotIssue = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            }
            default:
                this.captureIntentPreviewIssue = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                // This flag comes from the shared DeviceQuirks.all lookup rather than the quirks argument.
                // It is true whenever that lookup returns an instance.
                this.videoSnapshotIssue = DeviceQuirks.all.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}

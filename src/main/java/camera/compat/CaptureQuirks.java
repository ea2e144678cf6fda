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

import c0.y1_2;

import java.util.ArrayList;

public final class CaptureQuirks {
    public final boolean captureIntentPreviewIssue;
    public final boolean videoSnapshotIssue;

    // The int argument selects which pair of quirks the two flags describe.
    public CaptureQuirks(y1_2 quirks, int unused) {
        switch (unused) {
            case 1: {
                boolean captureIssue = false;
                // The first flag is true only if at least one CaptureIntentPreviewQuirk instance
                // returns true from a(). An empty list leaves it false.
                ArrayList quirkList = quirks.c(CaptureIntentPreviewQuirk.class);
                for (Object quirk : quirkList) {
                    if (((CaptureIntentPreviewQuirk) quirk).a()) {
                        captureIssue = true;
                        break;
                    }
                }
                this.captureIntentPreviewIssue = captureIssue;
                this.videoSnapshotIssue = quirks.a(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            }
            default:
                this.captureIntentPreviewIssue = quirks.a(ImageCaptureFailWithAutoFlashQuirk.class);
                // This flag comes from the shared s.b_2.a lookup rather than the quirks argument.
                // It is true whenever that lookup returns an instance.
                this.videoSnapshotIssue = s.b_2.a.b(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}

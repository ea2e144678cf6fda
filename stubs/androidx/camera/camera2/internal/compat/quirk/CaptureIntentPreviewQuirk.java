/* Stand-in for CameraX's CaptureIntentPreviewQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

/**
 * Reports only the flag its constructor received.
 */
public class CaptureIntentPreviewQuirk {
    private final boolean workaround;

    public CaptureIntentPreviewQuirk(boolean workaround) {
        this.workaround = workaround;
    }

    public boolean workaroundByCaptureIntentPreview() {
        return workaround;
    }
}

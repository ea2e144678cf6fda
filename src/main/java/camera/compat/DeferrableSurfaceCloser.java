/*
 * Reads three quirk flags when constructed, one from the second quirk set and two from the first.
 * closeAll later uses them to decide whether every item in a list gets close() called on it. The
 * flags never change, so the decision is the same for every call on one instance.
 */
package camera.compat;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import camera.DeferrableSurface;

import java.util.ArrayList;
import java.util.Iterator;

import quirks.Quirks;

import util.Logger;

public final class DeferrableSurfaceCloser {
    public final boolean textureViewClosed;
    public final boolean previewOrientationIncorrect;
    public final boolean secondarySessionConfigFails;

    public DeferrableSurfaceCloser(Quirks extraQuirks, Quirks quirks) {
        this.textureViewClosed = quirks.contains(TextureViewIsClosedQuirk.class);
        this.previewOrientationIncorrect = extraQuirks.contains(PreviewOrientationIncorrectQuirk.class);
        this.secondarySessionConfigFails = extraQuirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public void closeAll(ArrayList<DeferrableSurface> surfaces) {
        // Any single flag is enough to close the items. With none set, the list is left untouched.
        if (textureViewClosed || previewOrientationIncorrect || secondarySessionConfigFails) {
            // A null list is skipped without logging. An empty list still writes the log line.
            if (surfaces != null) {
                Iterator<DeferrableSurface> iterator = surfaces.iterator();
                while (iterator.hasNext()) {
                    // close() is called on each item in list order. No exception is caught, so a
                    // failure stops the remaining items.
                    iterator.next().close();
                }
                Logger.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}

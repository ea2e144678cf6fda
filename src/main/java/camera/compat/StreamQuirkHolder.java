/*
 * Holds a fixed 320x240 size and a StreamOptions built with false, shared by all instances. Each
 * instance also looks up the repeating-stream quirk for video recording once.
 */
package camera.compat;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import camera.StreamOptions;

import quirks.DeviceQuirks;

public final class StreamQuirkHolder {
    public static final Size lowResolution = new Size(320, 240);
    public static final StreamOptions defaultOptions = new StreamOptions(false);

    /**
     * Evaluated per instance at construction. The other users of this lookup test its result for
     * null, so callers should do the same.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk)
            DeviceQuirks.all.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}

/* Stand-in for the device's own quirk list: this device has none until one is added. */
package quirks;

import java.util.ArrayList;

public final class DeviceQuirks {
    public static final Quirks all = new Quirks(new ArrayList<>());
}

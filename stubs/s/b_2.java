/* Stand-in for the device's own quirk list: this device has none until one is added. */
package s;

import c0.y1_2;

import java.util.ArrayList;

public final class b_2 {
    public static final y1_2 a = new y1_2(new ArrayList<>());
}

/*
 * A value or builder with seven slots, U to a0, filled in order from the constructor's arguments:
 * an invoice, a calendar event, its organizer, or an options builder.
 */
package barcode;

import java.util.Arrays;

public final class ValueSlots {
    public Object U, V, W, X, Y, Z, a0;

    public ValueSlots(Object... values) {
        Object[] slots = Arrays.copyOf(values, 7);
        U = slots[0];
        V = slots[1];
        W = slots[2];
        X = slots[3];
        Y = slots[4];
        Z = slots[5];
        a0 = slots[6];
    }
}

/* Wraps the reference that holds the scanner's callback. */
package barcode;

import androidx.lifecycle.g0_2;

public final class CallbackHolder {
    public final g0_2 reference;

    public CallbackHolder(g0_2 reference) {
        this.reference = reference;
    }
}

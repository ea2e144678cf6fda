/* Wraps the reference that holds the scanner's callback. */
package e4;

import androidx.lifecycle.g0_2;

public final class td {
    public final g0_2 a;

    public td(g0_2 a) {
        this.a = a;
    }
}

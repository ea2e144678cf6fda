/* A config option map that can be written. */
package c0;

import java.util.HashMap;

public final class o1_2 extends s1_2 {
    private o1_2() {
        super(new HashMap<>());
    }

    public static o1_2 k() {
        return new o1_2();
    }

    public void r(Object option, Object value) {
        options.put(option, value);
    }
}

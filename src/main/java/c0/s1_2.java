/* A config option map. */
package c0;

import java.util.HashMap;
import java.util.Map;

public class s1_2 implements u0_2 {
    protected final Map<Object, Object> options;

    s1_2(Map<Object, Object> options) {
        this.options = options;
    }

    // A copy of the given option set.
    public static s1_2 a(o1_2 config) {
        return new s1_2(new HashMap<>(config.options));
    }

    @Override
    public Object h(Object option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }
}

/* A config option map. */
package config;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle implements Config {
    /**
     * Protected so that MutableOptionsBundle can insert into the map; this class itself only reads
     * it.
     */
    protected final Map<Object, Object> options;

    OptionsBundle(Map<Object, Object> options) {
        this.options = options;
    }

    // A copy of the given option set.
    public static OptionsBundle from(MutableOptionsBundle config) {
        // Because it copies the map, later inserts into the mutable bundle do not change the
        // returned bundle.
        return new OptionsBundle(new HashMap<>(config.options));
    }

    @Override
    public Object retrieveOption(Object option, Object valueIfMissing) {
        // Checking containsKey first means a stored null is returned as null rather than replaced
        // by valueIfMissing.
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }
}

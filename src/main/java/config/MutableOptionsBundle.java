/* A config option map that can be written. */
package config;

import java.util.HashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new HashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}

/* A use-case config read through an option set. */
package c0;

public final class t1_2 implements x2_2 {
    private final s1_2 config;

    public t1_2(s1_2 config) {
        this.config = config;
    }

    @Override
    public Object h(Object option, Object valueIfMissing) {
        return config.h(option, valueIfMissing);
    }
}

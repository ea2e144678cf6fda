/* A read-only set of config options. */
package c0;

public interface u0_2 {
    Object h(Object option, Object valueIfMissing);
}

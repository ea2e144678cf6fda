/* A config builder holding its option set in V. */
package p6;

public final class c_2 {
    public final Object V;

    public c_2(Object V) {
        this.V = V;
    }
}

/* Stream options. */
package camera;

public final class StreamOptions {
    /**
     * The single option flag, fixed at construction and never changed.
     */
    public final boolean a;

    public StreamOptions(boolean a) {
        this.a = a;
    }
}

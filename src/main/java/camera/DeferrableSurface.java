/* A deferrable surface. */
package camera;

public class DeferrableSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }
}

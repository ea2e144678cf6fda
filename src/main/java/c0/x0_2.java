/* A deferrable surface; a() closes it. */
package c0;

public class x0_2 {
    public boolean closed;

    public void a() {
        closed = true;
    }
}

/* A resource that is closed when its future completes. */
package w;

public interface z0 extends AutoCloseable {
}

/* A resource that is closed when its future completes. */
package futures;

public interface CloseableResource extends AutoCloseable {
}

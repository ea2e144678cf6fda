/* Waits for emoji processing to load. */
package textcompat;

public interface InitCallback {
}

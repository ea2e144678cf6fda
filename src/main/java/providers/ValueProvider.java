/* Provides a value. */
package providers;

public interface ValueProvider {
  Object get();
}

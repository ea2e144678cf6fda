/* Completes a future. */
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter {
  public final CompletableFuture<Object> future = new CompletableFuture<>();

  /**
   * Only the first call takes effect, because CompletableFuture.complete ignores later values.
   */
  public void set(Object value) {
    future.complete(value);
  }
}

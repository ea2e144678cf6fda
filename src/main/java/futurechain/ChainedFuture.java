/* A future in a chain, completed through its completer. */
package futurechain;

import futures.FutureCompleter;

public final class ChainedFuture {
  public FutureCompleter completer;
}

/* A future over a list of futures, completed through its completer. */
package futurechain;

import futures.FutureCompleter;

public final class FutureList {
  public FutureCompleter completer;
}

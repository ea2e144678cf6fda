/* Attaches a completer to a future and gives the future's label. */
package futures;

public interface FutureResolver {
  Object setResult(FutureCompleter completer);
}

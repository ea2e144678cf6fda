/* No supported feature group was found. */
package app.dispatch;

public final class UnsupportedResult extends ResolutionResult {
  public static final UnsupportedResult INSTANCE = new UnsupportedResult();
}

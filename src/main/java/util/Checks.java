/* State and argument checks. */
package util;

public final class Checks {
  /**
   * The message comes first and the condition second, the reverse of notNull's order.
   */
  public static void check(String message, boolean condition) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }

  /**
   * Here the value comes first; only null fails, so empty strings or zero pass.
   */
  public static void notNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }
}

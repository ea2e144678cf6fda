/* String helpers. */
package strings;

public final class Strings {
  public static String wrap(int value, String prefix, String suffix) {
    // For example, wrap(3, "[", "]") gives "[3]", and a negative value keeps its minus sign.
    return prefix + value + suffix;
  }
}

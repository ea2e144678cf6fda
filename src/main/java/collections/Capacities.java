/* Hash table sizing. */
package collections;

public final class Capacities {
  // A capacity that holds this many entries at the default load factor without growing.
  public static int forSize(int size) {
    return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
  }
}

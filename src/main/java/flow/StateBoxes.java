/* Makes state boxes. */
package flow;

import flowsupport.NullSymbols;

public final class StateBoxes {
  public static MutableStateBox create(Object value) {
    // Null is stored as NullSymbols.NULL, and MutableStateBox.getValue turns it back into null.
    return new MutableStateBox(value == null ? NullSymbols.NULL : value);
  }
}

/* The symbol that stands for null in a state box. */
package flowsupport;

import symbols.Symbol;

public final class NullSymbols {
  public static final Symbol NULL = new Symbol("NULL");
}

/* A named marker value. */
package symbols;

public final class Symbol {
  public final String name;

  public Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // A symbol named end prints as <end>, and a null name prints as <null>.
    return "<" + name + ">";
  }
}

/* Holds one value, replaced by compare-and-set; null is held as NullSymbols.NULL. */
package flow;

import flowsupport.NullSymbols;

import java.util.Objects;

public final class MutableStateBox {
  private Object value;

  MutableStateBox(Object value) {
    this.value = value;
  }

  public synchronized Object getValue() {
    return value == NullSymbols.NULL ? null : value;
  }

  public synchronized boolean compareAndSet(Object expect, Object update) {
    if (!Objects.equals(value, expect)) {
      return false;
    }
    value = update;
    return true;
  }
}

/* Terminal: no state follows. */
package state;

public class TerminalState extends TrackedState {
  public TerminalState() {
    super(0);
  }
}

/* Idle: any state may follow. */
package state;

public class IdleState extends TrackedState {
  public IdleState() {
    super(0);
  }
}

/* A tracked state with its priority. */
package state;

public class TrackedState {
  public final int priority;

  public TrackedState(int priority) {
    this.priority = priority;
  }
}

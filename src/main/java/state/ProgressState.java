/* In progress: only a higher priority state may follow. */
package state;

public class ProgressState extends TrackedState {
  public ProgressState(int priority) {
    super(priority);
  }
}

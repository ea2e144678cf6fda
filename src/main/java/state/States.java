/* The state a tracker starts in. */
package state;

public final class States {
  public static final TrackedState INITIAL = new TrackedState(0);
}

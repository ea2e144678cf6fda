/* What the platform plugin tells about back handling. */
package backhandling;

public interface BackCallbackHost {
}

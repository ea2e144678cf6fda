/* The outcome of resolving a camera feature group. */
package app.dispatch;

public abstract class ResolutionResult {
}

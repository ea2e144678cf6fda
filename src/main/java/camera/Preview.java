/* The preview use case; its class names the target of a preview config. */
package camera;

public final class Preview {
}

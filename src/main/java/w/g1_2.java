/* The preview use case; its class names the target of a preview config. */
package w;

public final class g1_2 {
}

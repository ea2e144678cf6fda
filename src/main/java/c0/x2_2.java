/* A use-case config; C is its use-case type option. */
package c0;

public interface x2_2 extends u0_2 {
    String C = "camerax.core.useCase.captureType";
}

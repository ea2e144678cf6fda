/* Image output options: target rotation, app target rotation, mirror mode and target resolution. */
package c0;

public interface h1_2 {
    String j = "camerax.core.imageOutput.targetRotation";
    String k = "camerax.core.imageOutput.appTargetRotation";
    String l = "camerax.core.imageOutput.mirrorMode";
    String m = "camerax.core.imageOutput.targetResolution";
}

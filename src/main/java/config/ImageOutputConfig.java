/* Image output options: target rotation, app target rotation, mirror mode and target resolution. */
package config;

public interface ImageOutputConfig {
    String OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    String OPTION_APP_TARGET_ROTATION = "camerax.core.imageOutput.appTargetRotation";
    String OPTION_MIRROR_MODE = "camerax.core.imageOutput.mirrorMode";
    String OPTION_TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
}

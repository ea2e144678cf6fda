/* A use-case config and its use-case type option. */
package config;

public interface UseCaseConfig extends Config {
    String OPTION_CAPTURE_TYPE = "camerax.core.useCase.captureType";
}

/* A use-case config builder: its mutable options and the config built from them. */
package config;

public interface UseCaseConfigBuilder {
    MutableOptionsBundle getMutableConfig();

    UseCaseConfig getUseCaseConfig();
}

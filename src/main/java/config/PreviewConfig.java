/* A use-case config read through an option set. */
package config;

public final class PreviewConfig implements UseCaseConfig {
    private final OptionsBundle config;

    public PreviewConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Object retrieveOption(Object option, Object valueIfMissing) {
        return config.retrieveOption(option, valueIfMissing);
    }
}

/* A config builder holding its option set. */
package config;

public final class ConfigBuilder {
    public final Object options;

    public ConfigBuilder(Object options) {
        this.options = options;
    }
}

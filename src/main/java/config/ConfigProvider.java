/* Gives its config. */
package config;

public interface ConfigProvider {
    Config getConfig();
}

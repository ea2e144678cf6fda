/* Target options: the use case's name and class. */
package config;

public interface TargetConfig {
    String OPTION_TARGET_NAME = "camerax.core.target.name";
    String OPTION_TARGET_CLASS = "camerax.core.target.class";
}

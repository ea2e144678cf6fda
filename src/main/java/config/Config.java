/* A read-only set of config options. */
package config;

public interface Config {
    Object retrieveOption(Object option, Object valueIfMissing);
}

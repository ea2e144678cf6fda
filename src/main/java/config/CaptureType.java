/* Use-case types. */
package config;

public enum CaptureType {
    PREVIEW
}

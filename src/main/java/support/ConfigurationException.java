/* A camera configuration the camera cannot run. */
package support;

public class ConfigurationException extends Exception {
  public ConfigurationException(String message) {
    super(message);
  }
}

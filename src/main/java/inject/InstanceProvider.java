/* Provides an instance. */
package inject;

public interface InstanceProvider {
  Object get();
}

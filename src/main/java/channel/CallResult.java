/* The one answer a handler gives to a method call. */
package channel;

public interface CallResult {
  void success(Object result);

  void error(String code, String message, Object details);

  void notImplemented();
}

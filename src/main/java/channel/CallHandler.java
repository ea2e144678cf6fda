/* Handles the method calls that arrive on a channel. */
package channel;

public interface CallHandler {
  void onMethodCall(ChannelCall call, CallResult result);
}

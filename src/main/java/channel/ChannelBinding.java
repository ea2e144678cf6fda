/* A named method channel on a messenger: decodes incoming calls for its handler and sends calls out. */
package channel;

import systemchannels.ReplyResult;

public final class ChannelBinding {
  private final Messenger messenger;
  private final String name;
  private final Codec codec;

  public ChannelBinding(Messenger messenger, String name, Codec codec, Object taskQueue) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void setHandler(CallHandler handler) {
    messenger.setMessageHandler(name, (message, reply) ->
        handler.onMethodCall(codec.decodeMethodCall(message), new ReplyResult(codec, reply)));
  }

  public void invokeMethod(String method, Object arguments) {
    messenger.send(name, codec.encodeMethodCall(new ChannelCall(method, arguments)), null);
  }
}

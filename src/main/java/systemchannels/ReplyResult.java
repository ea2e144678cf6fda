/* Answers a method call by sending the codec's envelope back through the messenger's reply. */
package systemchannels;

import channel.CallResult;
import channel.Codec;
import channel.Messenger;

public final class ReplyResult implements CallResult {
  private final Codec codec;
  private final Messenger.Reply reply;

  public ReplyResult(Codec codec, Messenger.Reply reply) {
    this.codec = codec;
    this.reply = reply;
  }

  @Override
  public void success(Object result) {
    reply.reply(codec.encodeSuccessEnvelope(result));
  }

  @Override
  public void error(String code, String message, Object details) {
    reply.reply(codec.encodeErrorEnvelope(code, message, details));
  }

  // A null reply tells the framework that the method is not implemented.
  @Override
  public void notImplemented() {
    reply.reply(null);
  }
}

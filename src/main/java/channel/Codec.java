/* Turns method calls and their result envelopes into bytes and back. */
package channel;

import java.nio.ByteBuffer;

public interface Codec {
  ChannelCall decodeMethodCall(ByteBuffer message);

  ByteBuffer encodeMethodCall(ChannelCall call);

  ByteBuffer encodeSuccessEnvelope(Object result);

  ByteBuffer encodeErrorEnvelope(String code, String message, Object details);
}

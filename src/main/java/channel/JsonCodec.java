/* Method codec over UTF-8 JSON: calls are {"method", "args"}, results [result] or [code, message, details]. */
package channel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCodec implements Codec {
  public static final JsonCodec INSTANCE = new JsonCodec();

  @Override
  public ChannelCall decodeMethodCall(ByteBuffer message) {
    try {
      // Decoding consumes the remaining bytes, which leaves the buffer's position at its limit.
      JSONObject json = new JSONObject(StandardCharsets.UTF_8.decode(message).toString());
      Object args = json.opt("args");
      // A missing "method" throws JSONException, which is rethrown below; a missing or JSON-null
      // "args" both become Java null.
      return new ChannelCall(json.getString("method"), args == JSONObject.NULL ? null : args);
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid method call: " + e.getMessage(), e);
    }
  }

  @Override
  public ByteBuffer encodeMethodCall(ChannelCall call) {
    try {
      // In org.json a null value removes the key, so null arguments produce no "args" entry, and
      // decoding then yields null through opt.
      return encode(new JSONObject().put("method", call.method).put("args", call.arguments));
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid method call: " + e.getMessage(), e);
    }
  }

  @Override
  public ByteBuffer encodeSuccessEnvelope(Object result) {
    // The result is wrapped in a one-element array; for example, success 5 becomes [5].
    return encode(new JSONArray().put(result));
  }

  @Override
  public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
    // An error becomes a three-element array of code, message and details, in that order.
    return encode(new JSONArray().put(code).put(message).put(details));
  }

  private static ByteBuffer encode(Object json) {
    // The JSON text is encoded as UTF-8 bytes with no length prefix or envelope byte.
    return ByteBuffer.wrap(json.toString().getBytes(StandardCharsets.UTF_8));
  }
}

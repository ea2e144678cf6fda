/*
 * Starts MainActivity under Robolectric and drives the flutter/platform channel the way the
 * framework would. A JSON method call is encoded and dispatched into the activity's messenger, and
 * the raw reply bytes are decoded as UTF-8 text. Setting clipboard text and then reading it back
 * checks both the success envelope and the stored value.
 */
package app;

import static org.junit.Assert.assertEquals;

import channel.ChannelCall;
import channel.JsonCodec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsAndServesTheClipboardOnThePlatformChannel() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // "[null]" is the JSON success envelope for a call that returns no value.
    assertEquals("[null]", call(activity, "Clipboard.setData", new JSONObject().put("text", "hello")));
    // The read asks for the text/plain format and gets the stored text wrapped in a one-element
    // envelope array.
    assertEquals("[{\"text\":\"hello\"}]", call(activity, "Clipboard.getData", "text/plain"));
  }

  private static String call(MainActivity activity, String method, Object arguments) {
    ByteBuffer[] reply = new ByteBuffer[1];
    // The reply lambda stores the encoded envelope into the one-slot array.
    activity.messenger.dispatch("flutter/platform",
        JsonCodec.INSTANCE.encodeMethodCall(new ChannelCall(method, arguments)), message -> reply[0] = message);
    // This assumes the reply arrives before dispatch returns; otherwise reply[0] is null and
    // decoding throws.
    return StandardCharsets.UTF_8.decode(reply[0]).toString();
  }
}

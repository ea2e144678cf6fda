/*
 * The flutter/platform channel (JSON): calls go to the platform plugin's handler, and system UI
 * changes are sent back to the framework.
 */
package platform;

import app.dispatch.PlatformDispatcher;

import channel.ChannelBinding;
import channel.JsonCodec;
import channel.Messenger;

import engine.EngineHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import widget.OverlayStyle;

public final class PlatformMessages {
  public final ChannelBinding channel;
  public EngineHandler handler;

  public PlatformMessages(Messenger messenger) {
    // Calls and replies on flutter/platform are encoded as JSON with JsonCodec.
    channel = new ChannelBinding(messenger, "flutter/platform", JsonCodec.INSTANCE, null);
    // Incoming calls on the channel go to a PlatformDispatcher built around this object.
    channel.setHandler(new PlatformDispatcher(this, 4));
  }

  public void systemChromeChanged(boolean visible) {
    // The flag goes as a one-element array, so visible=false is sent as args [false].
    channel.invokeMethod("SystemChrome.systemUIChange", new JSONArray().put(visible));
  }

  // Keeps the overlay names, each checked to be SystemUiOverlay.top or SystemUiOverlay.bottom.
  public static ArrayList decodeOverlays(PlatformMessages messages, JSONArray encoded)
      throws JSONException, NoSuchFieldException {
    ArrayList<String> overlays = new ArrayList<>();
    // The names keep their input order, and a repeated name is kept each time it appears.
    for (int i = 0; i < encoded.length(); i++) {
      String overlay = encoded.getString(i);
      if (!overlay.equals("SystemUiOverlay.top") && !overlay.equals("SystemUiOverlay.bottom")) {
        // The first unknown name stops the whole decode and no list is returned, so "x" produces
        // "No such SystemUiOverlay: x".
        throw new NoSuchFieldException("No such SystemUiOverlay: " + overlay);
      }
      overlays.add(overlay);
    }
    return overlays;
  }

  public static OverlayStyle decodeOverlayStyle(PlatformMessages messages, JSONObject encoded)
      throws JSONException, NoSuchFieldException {
    // Each bar is decoded on its own, so one colour can be null while the other is set.
    return new OverlayStyle(color(encoded, "statusBarColor"), color(encoded, "systemNavigationBarColor"));
  }

  private static Integer color(JSONObject encoded, String name) throws JSONException {
    // A missing key and an explicit JSON null both give null. A non-numeric value such as "red"
    // makes getInt throw JSONException.
    return encoded.isNull(name) ? null : encoded.getInt(name);
  }
}

/*
 * The restoration data exchanged on flutter/restoration. When waitForData is set, a "get" that
 * comes before the data is parked in pendingResult and answered by setData.
 */
package systemchannels;

import app.dispatch.PlatformDispatcher;

import channel.ChannelBinding;
import channel.DefaultCodec;
import channel.Messenger;

import java.util.HashMap;

public final class RestorationState {
  public byte[] data;
  public boolean dataRequested;
  public boolean dataReceived;
  public final boolean waitForData;
  public ReplyResult pendingResult;

  public RestorationState(Messenger messenger, boolean waitForData) {
    this.waitForData = waitForData;
    new ChannelBinding(messenger, "flutter/restoration", DefaultCodec.INSTANCE, null)
        .setHandler(new PlatformDispatcher(this, 6));
  }

  public static HashMap packData(byte[] data) {
    HashMap<String, Object> packed = new HashMap<>();
    packed.put("enabled", true);
    packed.put("data", data);
    return packed;
  }

  public void setData(byte[] data) {
    this.data = data;
    this.dataReceived = true;
    if (pendingResult != null) {
      pendingResult.success(packData(data));
      pendingResult = null;
    }
  }
}

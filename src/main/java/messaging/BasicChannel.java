/* A message channel with its codec; the key-event channel. */
package messaging;

import channel.JsonCodec;
import channel.Messenger;

public final class BasicChannel {
  public final Messenger messenger;
  public final String name;
  public final JsonCodec codec;

  public BasicChannel(Messenger messenger, String name, JsonCodec codec, Object taskQueue) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }
}

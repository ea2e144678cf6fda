/* Stand-in for the Flutter engine's messenger: keeps handlers by channel and records what goes to the framework. */
package engine;

import channel.Messenger;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EngineMessenger implements Messenger {
  // Each message sent to the framework, as (channel, message).
  public final List<Map.Entry<String, ByteBuffer>> sent = new ArrayList<>();
  private final Map<String, MessageHandler> handlers = new HashMap<>();

  @Override
  public void send(String channel, ByteBuffer message, Reply reply) {
    sent.add(new AbstractMap.SimpleEntry<>(channel, message));
  }

  @Override
  public void setMessageHandler(String channel, MessageHandler handler) {
    handlers.put(channel, handler);
  }

  // Delivers a message from the framework; a channel with no handler is answered with null.
  public void dispatch(String channel, ByteBuffer message, Reply reply) {
    MessageHandler handler = handlers.get(channel);
    if (handler == null) {
      reply.reply(null);
    } else {
      handler.onMessage(message, reply);
    }
  }
}

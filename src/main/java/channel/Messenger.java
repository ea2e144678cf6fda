/* Carries binary messages between the platform side and the Flutter framework, by channel name. */
package channel;

import java.nio.ByteBuffer;

public interface Messenger {
  void send(String channel, ByteBuffer message, Reply reply);

  void setMessageHandler(String channel, MessageHandler handler);

  interface MessageHandler {
    void onMessage(ByteBuffer message, Reply reply);
  }

  interface Reply {
    void reply(ByteBuffer reply);
  }
}

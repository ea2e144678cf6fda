/* Stand-in for emoji processing with no emoji font: always loaded, and text passes as it is. */
package emoji;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import textcompat.InitCallback;

public final class EmojiRegistry {
  public static final int LOADED = 1;
  private static final EmojiRegistry INSTANCE = new EmojiRegistry();

  public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  public final List<InitCallback> callbacks = new ArrayList<>();

  public static EmojiRegistry get() {
    return INSTANCE;
  }

  public int getLoadState() {
    return LOADED;
  }

  public CharSequence process(CharSequence text) {
    return text;
  }
}

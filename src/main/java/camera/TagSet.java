/* Tags attached to a captured image. */
package camera;

import java.util.Collections;
import java.util.Map;

public final class TagSet {
  public static final TagSet EMPTY = new TagSet(Collections.emptyMap());

  public final Map tags;

  public TagSet(Map tags) {
    this.tags = tags;
  }
}

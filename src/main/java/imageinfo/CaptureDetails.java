/* The tags, capture result and extra tags of a captured image. */
package imageinfo;

import camera.TagSet;

public final class CaptureDetails {
  public final TagSet tags;
  public final Object result;
  public final TagSet extra;

  public CaptureDetails(TagSet tags, Object result, TagSet extra) {
    this.tags = tags;
    this.result = result;
    this.extra = extra;
  }
}

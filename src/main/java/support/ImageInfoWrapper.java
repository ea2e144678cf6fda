/* An image's info, read from its capture details. */
package support;

import camera.TagSet;

import imageinfo.CaptureDetails;

public final class ImageInfoWrapper {
  public final CaptureDetails details;

  public ImageInfoWrapper(CaptureDetails details) {
    this.details = details;
  }

  public TagSet getTags() {
    return details.tags;
  }
}

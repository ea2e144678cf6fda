/* An image wrapped with its own size and capture details. */
package core;

import android.util.Size;

import support.ImageInfoWrapper;

public final class SettableImage implements ImageFrame {
  /**
   * The getters never consult the wrapped image's own width, height or info.
   */
  public final ImageFrame image;
  private final Size size;
  private final ImageInfoWrapper info;

  public SettableImage(ImageFrame image, Size size, ImageInfoWrapper info) {
    this.image = image;
    this.size = size;
    this.info = info;
  }

  @Override
  public int getWidth() {
    // Reports the size given at construction; for example, a 640x480 image wrapped with Size(480,
    // 640) reports a width of 480.
    return size.getWidth();
  }

  @Override
  public int getHeight() {
    return size.getHeight();
  }

  @Override
  public ImageInfoWrapper getImageInfo() {
    // Returns the info passed in, not image.getImageInfo().
    return info;
  }
}

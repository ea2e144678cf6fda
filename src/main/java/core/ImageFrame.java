/* A camera image. */
package core;

import support.ImageInfoWrapper;

public interface ImageFrame {
  int getWidth();

  int getHeight();

  /**
   * SettableImage returns its own stored info here, not the wrapped image's.
   */
  ImageInfoWrapper getImageInfo();
}

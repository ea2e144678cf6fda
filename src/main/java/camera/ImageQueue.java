/* A queue of camera images with its surface. */
package camera;

import android.view.Surface;

import core.ImageFrame;

import java.util.concurrent.Executor;

public interface ImageQueue {
  ImageFrame acquireLatestImage();

  ImageFrame acquireNextImage();

  void close();

  int getHeight();

  int getWidth();

  int getImageFormat();

  int getMaxImages();

  Surface getSurface();

  /**
   * The listener is handed this queue through onImageAvailable; clearOnImageAvailableListener is
   * the matching call that removes it.
   */
  void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);

  void clearOnImageAvailableListener();
}

/* Passes each image-available event on, naming the wrapping queue instead of the source. */
package imaging;

import camera.ImageAvailableListener;
import camera.ImageQueue;

public final class ImageAvailableRelay implements ImageAvailableListener {
  private final ImageQueue queue;
  private final ImageAvailableListener listener;

  public ImageAvailableRelay(ImageQueue queue, ImageAvailableListener listener, int variant) {
    this.queue = queue;
    this.listener = listener;
  }

  @Override
  public void onImageAvailable(ImageQueue source) {
    listener.onImageAvailable(queue);
  }
}

/* Told when a queue has an image. */
package camera;

public interface ImageAvailableListener {
  void onImageAvailable(ImageQueue queue);
}

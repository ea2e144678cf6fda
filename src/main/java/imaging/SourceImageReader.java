/* The image reader that a forwarding queue wraps; handed in by the camera. */
package imaging;

import camera.ImageQueue;

public interface SourceImageReader extends ImageQueue {
}

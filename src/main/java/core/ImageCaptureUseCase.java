/* The image-capture use case. */
package core;

import usecase.UseCaseType;

public class ImageCaptureUseCase extends CameraUseCase {
  public ImageCaptureUseCase() {
    super(UseCaseType.IMAGE_CAPTURE);
  }
}

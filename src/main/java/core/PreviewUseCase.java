/* The preview use case. */
package core;

import usecase.UseCaseType;

public class PreviewUseCase extends CameraUseCase {
  public PreviewUseCase() {
    super(UseCaseType.PREVIEW);
  }
}

/* Use-case type checks. */
package support;

import core.CameraUseCase;

import usecase.UseCaseType;

public final class UseCaseTypes {
  public static boolean isVideoCapture(CameraUseCase useCase) {
    // Enum constants compare by identity. A null type gives false, and a null useCase throws
    // NullPointerException.
    return useCase.type == UseCaseType.VIDEO_CAPTURE;
  }
}

/* A camera use case of a given type. */
package core;

import usecase.UseCaseType;

public class CameraUseCase {
  public final UseCaseType type;

  public CameraUseCase(UseCaseType type) {
    this.type = type;
  }
}

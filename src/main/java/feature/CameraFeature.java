/* A camera feature that a session may ask for. */
package feature;

public class CameraFeature {
  public enum Type { IMAGE_FORMAT, DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION }

  private final Type type;

  public CameraFeature(Type type) {
    this.type = type;
  }

  public Type getType() {
    return type;
  }
}

/* Device orientations by the framework's names; the order sets the mask bit each gives. */
package systemchannels;

public enum Orientation {
  PORTRAIT_UP("DeviceOrientation.portraitUp"),
  PORTRAIT_DOWN("DeviceOrientation.portraitDown"),
  LANDSCAPE_LEFT("DeviceOrientation.landscapeLeft"),
  LANDSCAPE_RIGHT("DeviceOrientation.landscapeRight");

  private final String value;

  Orientation(String value) {
    this.value = value;
  }

  public static Orientation fromValue(String value) throws NoSuchFieldException {
    for (Orientation candidate : values()) {
      if (candidate.value.equals(value)) {
        return candidate;
      }
    }
    throw new NoSuchFieldException("No such Orientation: " + value);
  }
}

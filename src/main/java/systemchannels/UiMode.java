/* System UI modes by the framework's names. */
package systemchannels;

public enum UiMode {
  LEAN_BACK("SystemUiMode.leanBack"),
  IMMERSIVE("SystemUiMode.immersive"),
  IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
  EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

  private final String value;

  UiMode(String value) {
    this.value = value;
  }

  /**
   * The scan compares full framework names, for example "SystemUiMode.immersiveSticky" gives
   * IMMERSIVE_STICKY, and case matters.
   */
  public static UiMode fromValue(String value) throws NoSuchFieldException {
    for (UiMode candidate : values()) {
      if (candidate.value.equals(value)) {
        return candidate;
      }
    }
    // A null or unknown name falls through every constant and throws, naming the rejected value.
    throw new NoSuchFieldException("No such UiMode: " + value);
  }
}

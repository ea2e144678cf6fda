/* Clipboard content formats by the framework's names. */
package systemchannels;

public enum ClipboardFormat {
  PLAIN_TEXT("text/plain");

  private final String value;

  ClipboardFormat(String value) {
    this.value = value;
  }

  /**
   * The match is exact and case-sensitive against each constant's framework name, so only
   * "text/plain" matches.
   */
  public static ClipboardFormat fromValue(String value) throws NoSuchFieldException {
    for (ClipboardFormat candidate : values()) {
      if (candidate.value.equals(value)) {
        return candidate;
      }
    }
    // Any other name reaches this line, including null, because equals(null) is false.
    throw new NoSuchFieldException("No such ClipboardFormat: " + value);
  }
}

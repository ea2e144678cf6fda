/* System sounds by the framework's names. */
package systemchannels;

public enum SoundType {
  CLICK("SystemSoundType.click"),
  ALERT("SystemSoundType.alert");

  private final String value;

  SoundType(String value) {
    this.value = value;
  }

  /**
   * The comparison is exact and case-sensitive, so "SystemSoundType.click" gives CLICK and "click"
   * does not.
   */
  public static SoundType fromValue(String value) throws NoSuchFieldException {
    for (SoundType candidate : values()) {
      if (candidate.value.equals(value)) {
        return candidate;
      }
    }
    // An unknown or null name ends here, so "beep" yields "No such SoundType: beep".
    throw new NoSuchFieldException("No such SoundType: " + value);
  }
}

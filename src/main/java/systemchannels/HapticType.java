/* Haptic feedback types by the framework's names; a null name is the standard feedback. */
package systemchannels;

import java.util.Objects;

public enum HapticType {
  STANDARD(null),
  LIGHT_IMPACT("HapticFeedbackType.lightImpact"),
  MEDIUM_IMPACT("HapticFeedbackType.mediumImpact"),
  HEAVY_IMPACT("HapticFeedbackType.heavyImpact"),
  SELECTION_CLICK("HapticFeedbackType.selectionClick");

  private final String value;

  HapticType(String value) {
    this.value = value;
  }

  public static HapticType fromValue(String value) throws NoSuchFieldException {
    for (HapticType candidate : values()) {
      if (Objects.equals(candidate.value, value)) {
        return candidate;
      }
    }
    throw new NoSuchFieldException("No such HapticType: " + value);
  }
}

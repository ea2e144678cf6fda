/* A chosen set of camera features. */
package usecase;

import java.util.Set;

public final class FeatureSelection {
  public final Set features;

  public FeatureSelection(Set features) {
    this.features = features;
  }
}

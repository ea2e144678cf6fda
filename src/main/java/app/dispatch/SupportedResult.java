/* A feature group the camera supports. */
package app.dispatch;

import usecase.FeatureSelection;

public final class SupportedResult extends ResolutionResult {
  public final FeatureSelection selection;

  public SupportedResult(FeatureSelection selection) {
    this.selection = selection;
  }
}

/* A feature whose required use case is missing, with the name of what it needs. */
package app.dispatch;

import feature.CameraFeature;

public final class UnmetRequirement {
  public final String required;
  public final CameraFeature feature;

  public UnmetRequirement(String required, CameraFeature feature) {
    this.required = required;
    this.feature = feature;
  }
}

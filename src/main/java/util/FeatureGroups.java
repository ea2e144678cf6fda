/* Checks that a session can have every feature of a selection. */
package util;

import app.dispatch.PlatformDispatcher;
import app.dispatch.UnmetRequirement;

import camera.CameraInfoHandle;

import feature.CameraFeature;

import session.SessionConfig;

import support.ConfigurationException;

import usecase.FeatureSelection;

public final class FeatureGroups {
  // IllegalArgumentException when a feature's use case is missing, ConfigurationException when
  // the camera does not support a feature.
  public static void validate(CameraInfoHandle camera, SessionConfig config, FeatureSelection selection)
      throws ConfigurationException {
    for (Object item : selection.features) {
      CameraFeature feature = (CameraFeature) item;
      UnmetRequirement unmet = PlatformDispatcher.findUnmetRequirement(feature, config.useCases);
      if (unmet != null) {
        throw new IllegalArgumentException(feature.getType() + " requires " + unmet.required);
      }
      if (!camera.isSupported(feature)) {
        throw new ConfigurationException(feature.getType() + " is not supported");
      }
    }
  }
}

/* The camera's answer to which features it supports; handed in by the camera. */
package camera;

import feature.CameraFeature;

public interface CameraInfoHandle {
  boolean isSupported(CameraFeature feature);
}

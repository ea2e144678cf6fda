/* A camera device wrapper for SDK 28 and later. */
package camerabridge;

import android.hardware.camera2.CameraDevice;

public final class ModernDeviceCompat {
  public final CameraDevice device;
  public final Object extra;

  public ModernDeviceCompat(CameraDevice device, Object extra) {
    this.device = device;
    this.extra = extra;
  }
}

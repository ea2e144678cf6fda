/* Holds the compat implementation: a text field's emoji watcher, or a camera device before SDK 28. */
package compat;

import android.hardware.camera2.CameraDevice;

import camerabridge.HandlerWrapper;

import textcompat.TextCompatWatcher;

import widget.InputField;

public final class CompatHelper {
  public final Object impl;
  public final HandlerWrapper handler;

  public CompatHelper(InputField field) {
    this.impl = new TextCompatWatcher(field);
    this.handler = null;
  }

  public CompatHelper(CameraDevice device, HandlerWrapper handler) {
    this.impl = device;
    this.handler = handler;
  }
}

/* Stand-in for CameraX's ConfigureSurfaceToSecondarySessionFailQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

public class ConfigureSurfaceToSecondarySessionFailQuirk {
}

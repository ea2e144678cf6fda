/* Stand-in for CameraX's TextureViewIsClosedQuirk device quirk. */
package androidx.camera.camera2.internal.compat.quirk;

public class TextureViewIsClosedQuirk {
}

/* Told when a render surface is ready and when it is cleaned up. */
package renderer;

public interface SurfaceListener {
  void onSurfaceAvailable();

  void onSurfaceCleanup();
}

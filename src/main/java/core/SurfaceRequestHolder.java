/* A requested surface and the completer of the future that waits for its release. */
package core;

import android.view.Surface;

import futures.FutureCompleter;

public final class SurfaceRequestHolder {
  public final Surface surface;
  public final FutureCompleter completer;

  public SurfaceRequestHolder(Surface surface, FutureCompleter completer) {
    this.surface = surface;
    this.completer = completer;
  }

  public void release() {
    surface.release();
  }
}

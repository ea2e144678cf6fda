/* Stand-in for Flutter's surface listener type. */
package io.flutter.view;

import renderer.SurfaceListener;

public interface SurfaceCallback extends SurfaceListener {
}

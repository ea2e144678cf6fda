/* Stand-in for Flutter's surface listener type. */
package io.flutter.view;

import renderer.SurfaceListener;

public interface v_2 extends SurfaceListener {
}

/* The handler that camera callbacks run on. */
package camerabridge;

import android.os.Handler;

public final class HandlerWrapper {
  public final Handler handler;

  public HandlerWrapper(Handler handler) {
    this.handler = handler;
  }
}

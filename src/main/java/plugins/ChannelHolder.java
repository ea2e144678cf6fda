/*
 * Binds a standard-codec channel to a dispatcher that reads `handler`. Built on a view, it is
 * itself the mouse-cursor handler.
 */
package plugins;

import android.view.PointerIcon;
import android.view.View;

import app.dispatch.PlatformDispatcher;

import channel.ChannelBinding;
import channel.DefaultCodec;
import channel.Messenger;

public final class ChannelHolder {
  public Object handler;
  private View view;

  public ChannelHolder(Messenger messenger, String channel, int type) {
    new ChannelBinding(messenger, channel, DefaultCodec.INSTANCE, null)
        .setHandler(new PlatformDispatcher(this, type));
  }

  public ChannelHolder(View view) {
    this.view = view;
  }

  public void activateCursor(String kind) {
    if (kind.equals("none")) {
      view.setPointerIcon(null);
      return;
    }
    int icon = kind.equals("click") ? PointerIcon.TYPE_HAND
        : kind.equals("text") ? PointerIcon.TYPE_TEXT : PointerIcon.TYPE_ARROW;
    view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), icon));
  }
}

/* Reads and sets a view's content sensitivity. */
package sensitive;

import android.view.View;

public final class ContentSensitivity {
  private final View view;

  public ContentSensitivity(View view) {
    this.view = view;
  }

  public int get() {
    return view.getContentSensitivity();
  }

  public void set(int level) {
    view.setContentSensitivity(level);
  }
}

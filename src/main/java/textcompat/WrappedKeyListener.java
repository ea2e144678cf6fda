/* A key listener that passes every call to the one it wraps. */
package textcompat;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Each method calls wrapped with the same arguments and returns its result unchanged, so this
 * listener behaves exactly like the one it holds.
 */
public final class WrappedKeyListener implements KeyListener {
  /**
   * This must not be null: every method dereferences it, and the constructor does not check.
   */
  public final KeyListener wrapped;

  public WrappedKeyListener(KeyListener wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public int getInputType() {
    // The text view takes its input type from the wrapped listener.
    return wrapped.getInputType();
  }

  @Override
  public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
    // True from the wrapped listener means the key was handled, and that answer is passed straight
    // back.
    return wrapped.onKeyDown(view, text, keyCode, event);
  }

  @Override
  public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
    return wrapped.onKeyUp(view, text, keyCode, event);
  }

  @Override
  public boolean onKeyOther(View view, Editable text, KeyEvent event) {
    return wrapped.onKeyOther(view, text, event);
  }

  @Override
  public void clearMetaKeyState(View view, Editable content, int states) {
    // Meta-key clearing acts on the same Editable that the wrapped listener tracks.
    wrapped.clearMetaKeyState(view, content, states);
  }
}

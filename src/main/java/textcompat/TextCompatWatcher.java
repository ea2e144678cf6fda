/* Runs a text field's text through emoji processing while enabled. */
package textcompat;

import emoji.EmojiRegistry;

import widget.InputField;

public final class TextCompatWatcher {
  public final InputField target;
  public boolean enabled = true;
  public InitCallback initCallback;

  public TextCompatWatcher(InputField target) {
    this.target = target;
  }

  public static void refresh(InputField target, int loadState) {
    if (loadState == EmojiRegistry.LOADED) {
      EmojiRegistry.get().process(target.getEditableText());
    }
  }
}

/* The text field whose key listener and emoji processing the text helpers manage. */
package widget;

import android.content.Context;
import android.widget.EditText;

public class InputField extends EditText {
  public InputField(Context context) {
    super(context);
  }
}

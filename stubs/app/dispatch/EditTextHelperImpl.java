// Stand-in for emoji2's EmojiEditTextHelper.HelperInternal19 (R8 put it beside this package's classes): the edit
// text and the emoji text watcher it adds.
package app.dispatch;

import android.widget.EditText;

public class EditTextHelperImpl {
    public final EditText editText;
    public final q2.i textWatcher;

    public EditTextHelperImpl(EditText editText) {
        this.editText = editText;
        this.textWatcher = new q2.i(editText);
        // Unlike emoji2's helper, this stub leaves the edit text's editable factory unset.
        editText.addTextChangedListener(textWatcher);
    }
}

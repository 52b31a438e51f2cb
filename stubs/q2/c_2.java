// Stand-in for emoji2's EmojiInputConnection (obfuscated): the input connection emoji2's EmojiEditTextHelper wraps.
package q2;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class c_2 extends InputConnectionWrapper {
    public c_2(EditText editText, InputConnection connection, EditorInfo info) {
        super(new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText).onCreateInputConnection(connection, info), false);
    }
}

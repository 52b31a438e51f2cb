// Stand-in for emoji2's EmojiTextWatcher (obfuscated): P the edit text, Q its init callback, R whether emoji are
// processed; a(editText, loadState) processes the text once EmojiCompat has loaded.
package q2;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class i implements TextWatcher {
    public final EditText P;
    public androidx.emoji2.text.EmojiCompat.InitCallback Q;
    public boolean R = true;

    public i(EditText editText) {
        this.P = editText;
    }

    public static void a(EditText editText, int loadState) {
        if (loadState != androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED || editText == null || !editText.isAttachedToWindow()) return;
        Editable text = editText.getEditableText();
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        androidx.emoji2.text.EmojiCompat.get().process(text);
        if (start >= 0 && end >= 0) Selection.setSelection((Spannable) text, start, end);
        else if (start >= 0) Selection.setSelection((Spannable) text, start);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!R || P.isInEditMode() || before > count || !(text instanceof Spannable)) return;
        // While EmojiCompat is still loading nothing happens and Q is never registered, where
        // EmojiTextWatcher registers an init callback to process the text once loading ends.
        if (o2.i.a().b() == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED) {
            androidx.emoji2.text.EmojiCompat.get().process((Spannable) text, start, start + count);
        }
    }

    @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
    @Override public void afterTextChanged(Editable text) {}
}

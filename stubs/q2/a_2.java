// Stand-in for emoji2's EmojiEditTextHelper (obfuscated): Q its helper (the edit text and its emoji text watcher).
package q2;

public final class a_2 {
    public final Object Q;

    public a_2(android.widget.EditText editText) {
        this.Q = new app.dispatch.EditTextHelperImpl(editText);
    }
}

// Stand-in for emoji2's EmojiKeyListener (obfuscated): a key down first lets EmojiCompat delete a whole emoji.
package q2;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class f_2 implements KeyListener {
    private final KeyListener wrapped;

    public f_2(KeyListener listener) {
        this.wrapped = listener;
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        return androidx.emoji2.text.EmojiCompat.handleOnKeyDown(text, keyCode, event) || wrapped.onKeyDown(view, text, keyCode, event);
    }

    @Override public int getInputType() { return wrapped.getInputType(); }
    @Override public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) { return wrapped.onKeyUp(view, text, keyCode, event); }
    @Override public boolean onKeyOther(View view, Editable text, KeyEvent event) { return wrapped.onKeyOther(view, text, event); }
    @Override public void clearMetaKeyState(View view, Editable content, int states) { wrapped.clearMetaKeyState(view, content, states); }
}

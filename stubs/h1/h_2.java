// Stand-in for Compose (ui platform), mapping A: the android UriHandler and ClipboardManager (b
// opens a uri or sets the clip text; a reads the clip text).
package h1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.text.AnnotatedString;

public class h_2 implements g0_2, platform.ClipboardAccess, platform.TextStore, text.TextHolder, androidx.compose.ui.platform.ClipboardManager, androidx.compose.ui.platform.UriHandler {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public void b(String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void b(AnnotatedString text) {
        // Only the plain text goes on the clip, unlike Compose, which also keeps the string's
        // styles as spans.
        clipboard().setPrimaryClip(ClipData.newPlainText("plain text", text.getText()));
    }

    public p1.f_2 a() {
        ClipData clip = clipboard().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        return new p1.f_2(clip.getItemAt(0).getText().toString());
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void openUri(String uri) { b(uri); }

    @Override
    public void setText(AnnotatedString text) { b(text); }

    @Override
    public void setText(text.AnnotatedText text) { b(text); }

    @Override
    public text.AnnotatedText getText() {
        p1.f_2 text = a();
        return text == null ? null : new text.AnnotatedText(text.P, null, 6);
    }
}

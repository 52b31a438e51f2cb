// Stand-in for Compose (ui text), mapping A: AnnotatedString (P the text).
package p1;

public class f_2 extends androidx.compose.ui.text.AnnotatedString {
    public final String P;

    public f_2(String text) {
        super(text);
        this.P = text;
    }

    public f_2(String text, Object spanStyles, int mask) {
        // The span styles are dropped, where AnnotatedString keeps them.
        this(text);
    }
}

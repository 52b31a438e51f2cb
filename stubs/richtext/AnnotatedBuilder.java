// Stand-in for Compose, mapping A: AnnotatedString.Builder under a readable name.
package richtext;

public class AnnotatedBuilder extends p1.c_2 {
    public void append(String text) { b(text); }
    public int push(Object style) { return e((p1.B_2) style); }
    public int pushStyle(p1.B_2 style) { return e(style); }
    public void pop(int index) { d(index); }
    /**
     * Pushed spans are dropped, unlike Compose.
     */
    public AnnotatedText build() { return new AnnotatedText(f().P, null, 6); }
}

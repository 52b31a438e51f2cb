// Stand-in for Compose, mapping A: AnnotatedString under a readable name (text; spans are not kept).
package richtext;

public class AnnotatedText extends p1.f_2 {
    public final String text;
    public final java.util.List paragraphStyles = java.util.Collections.emptyList();

    public AnnotatedText(String text, Object spanStyles, int mask) {
        super(text);
        this.text = text;
    }

    public java.util.List getSpans() {
        // Always empty, unlike AnnotatedString, which keeps its spans.
        return java.util.Collections.emptyList();
    }
}

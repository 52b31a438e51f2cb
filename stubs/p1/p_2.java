// Stand-in for Compose (ui text), mapping A: ParagraphInfo (a the paragraph, b..g its text and line ranges and top).
package p1;

public class p_2 {
    /** AndroidParagraph: d its text layout. */
    public static class Paragraph {
        public q1.z d;
    }

    public Paragraph a;
    public int b, c, d, e;
    public float f, g;
}

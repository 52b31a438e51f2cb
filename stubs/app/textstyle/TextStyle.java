// Stand-in for Compose (ui text), mapping A: TextStyle under the readable name app.textstyle.TextStyle (p1.K_2 is one);
// merge is TextStyle.copy with the default mask.
package app.textstyle;

public class TextStyle {
    public static TextStyle merge(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object a, Object b, int mask) {
        return p1.K_2.a((p1.K_2) style, color, fontSize, (u1.m_2) fontWeight, (u1.o_2) fontFamily, letterSpacing, lineHeight, a, b, mask);
    }
}

// Stand-in for Compose (ui text), mapping A: SpanStyle (a colour, b font size, c weight, f family, h letter
// spacing, m decoration, n shadow, p draw style).
package p1;

public class B_2 {
    public final long a, b, h;
    public final u1.m_2 c;
    public final u1.o_2 f;
    public final A1.j_2 m;
    public final O0.T_2 n;
    public final Q0.e_2 p = null;

    public B_2(long color, long fontSize, u1.m_2 fontWeight, Object fontStyle, Object fontSynthesis, u1.o_2 fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, A1.j_2 textDecoration, O0.T_2 shadow, int mask) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.f = fontFamily;
        this.h = letterSpacing;
        this.m = textDecoration;
        this.n = shadow;
    }
}

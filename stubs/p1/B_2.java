// Stand-in for Compose (ui text), mapping A: SpanStyle (a the foreground style (its colour), b font size, c weight, f family, h letter
// spacing, m decoration, n shadow, p draw style).
package p1;

public class B_2 {
    /** TextForegroundStyle: b() the colour, c() the alpha, e() the brush (none for a plain colour). */
    public static final class Foreground {
        public final long color;

        public Foreground(long color) {
            this.color = color;
        }

        public long b() {
            return color;
        }

        public float c() {
            return O0.v_2.d(color);
        }

        public O0.q_2 e() {
            return null;
        }
    }

    public final Foreground a;
    public final long b, h;
    public final u1.m_2 c;
    public final u1.o_2 f;
    public final A1.j_2 m;
    public final O0.T_2 n;
    public final Q0.e_2 p = null;

    /**
     * Only colour, size, weight, family, letter spacing, decoration and shadow are kept, and the
     * mask is ignored, so p stays null, while SpanStyle keeps every argument and fills masked ones
     * with defaults.
     */
    public B_2(long color, long fontSize, u1.m_2 fontWeight, Object fontStyle, Object fontSynthesis, u1.o_2 fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, A1.j_2 textDecoration, O0.T_2 shadow, int mask) {
        this.a = new Foreground(color);
        this.b = fontSize;
        this.c = fontWeight;
        this.f = fontFamily;
        this.h = letterSpacing;
        this.m = textDecoration;
        this.n = shadow;
    }
}

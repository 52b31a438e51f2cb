// Stand-in for Compose (ui text), mapping A: TextStyle (a its span style; d merges another style over it; the
// static a copies it with the values given; static d is the default style).
package p1;

public class K_2 extends app.textstyle.TextStyle {
    public static final K_2 d = new K_2(0L, 0L, null, null, 0L, 0, 0L, -1);

    public final B_2 a;
    public final int textAlign;
    public final long lineHeight;

    public K_2(long color, long fontSize, u1.m_2 fontWeight, u1.o_2 fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(new B_2(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, 0), textAlign, lineHeight);
    }

    public K_2(B_2 span, int textAlign, long lineHeight) {
        this.a = span;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** the colour */
    public long b() {
        return a.a.color;
    }

    /** merge: other's set values over this */
    public K_2 d(K_2 other) {
        // Zero and null count as unset here, so an explicit zero colour, size, spacing, alignment
        // or line height in other never replaces this style's, while TextStyle.merge tells unset
        // values by their Unspecified markers.
        if (other == null) return this;
        B_2 o = other.a;
        B_2 span = new B_2(o.a.color != 0 ? o.a.color : a.a.color, o.b != 0 ? o.b : a.b, o.c != null ? o.c : a.c, null, null, o.f != null ? o.f : a.f,
                null, o.h != 0 ? o.h : a.h, null, null, null, 0L, o.m != null ? o.m : a.m, o.n != null ? o.n : a.n, 0);
        return new K_2(span, other.textAlign != 0 ? other.textAlign : textAlign, other.lineHeight != 0 ? other.lineHeight : lineHeight);
    }

    /** copy(...): the values whose mask bit is clear replace the style's (the bits follow TextStyle.copy's parameters:
     * 0 colour, 1 font size, 2 weight, 5 family, 7 letter spacing, 17 line height). */
    public static K_2 a(K_2 style, long color, long fontSize, u1.m_2 fontWeight, u1.o_2 fontFamily, long letterSpacing, long lineHeight,
            Object a, Object b, int mask) {
        B_2 o = style.a;
        B_2 span = new B_2((mask & 1) != 0 ? o.a.color : color, (mask & 2) != 0 ? o.b : fontSize, (mask & 4) != 0 ? o.c : fontWeight,
                null, null, (mask & 32) != 0 ? o.f : fontFamily, null, (mask & 128) != 0 ? o.h : letterSpacing, null, null, null, 0L, o.m,
                o.n, 0);
        return new K_2(span, style.textAlign, (mask & 0x20000) != 0 ? style.lineHeight : lineHeight);
    }
}

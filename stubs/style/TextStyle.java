// Stand-in for Compose, mapping A: TextStyle under a readable name.
package style;

public class TextStyle extends p1.K_2 {
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        super(color, fontSize, fontWeight instanceof u1.m_2 ? (u1.m_2) fontWeight : null, fontFamily instanceof u1.o_2 ? (u1.o_2) fontFamily : null,
                letterSpacing, textAlign, lineHeight, mask);
    }
}

// Stand-in for Glance, mapping A: TextStyle of Glance text (colour provider, font size, weight).
package D2;

public class f_2 {
    public final Object color;
    public final B1.m_2 fontSize;
    public final b_2 fontWeight;

    public f_2(Object color, B1.m_2 fontSize, b_2 fontWeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}

// Stand-in for Compose (ui text), mapping A: SpanStyle (p1.B_2) under the readable name richtext.TextSpanStyle.
package richtext;

public class TextSpanStyle extends p1.B_2 {
    public TextSpanStyle(long color, long fontSize, u1.m_2 fontWeight, Object fontStyle, Object fontSynthesis, u1.o_2 fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, A1.j_2 textDecoration, O0.T_2 shadow, int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, textDecoration, shadow, mask);
    }
}

// Stand-in for Compose, mapping A: Text (material; draws nothing).
package p0;

public final class d3_2 {
    public static void b(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, v0.Composer composer, int changed, int changed1, int mask) {
    }
}

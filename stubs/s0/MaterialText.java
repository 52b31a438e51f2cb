// Stand-in for Compose (material3), mapping A: Text under a readable name.
package s0;

public final class MaterialText {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, v0.Composer composer, int changed, int changed1, int mask) {
    }
}

// Stand-in for Compose's text indentation helpers under the made-up name app.layout.LayoutUtils: how far an ellipsized
// left-to-right line that starts left of the layout has to move right (lineStartX), and the part of that shift the
// ellipsis takes (ellipsisWidth: none once the line starts at the layout's edge).
package app.layout;

import android.graphics.Paint;
import android.text.Layout;

public final class LayoutUtils {
    private LayoutUtils() {}

    private static boolean shifted(Layout layout, int line) {
        return layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
                && layout.getLineLeft(line) < 0;
    }

    public static float lineStartX(Layout layout, int line, Paint paint) {
        return shifted(layout, line) ? Math.abs(layout.getLineLeft(line)) : 0f;
    }

    public static float ellipsisWidth(Layout layout, int line, Paint paint) {
        if (!shifted(layout, line)) return 0f;
        int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
        float length = layout.getLineLeft(line) - layout.getPrimaryHorizontal(ellipsisIndex) + paint.measureText("\u2026");
        float divide = layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? 2f : 1f;
        return (layout.getWidth() - length) / divide;
    }
}

/*
 * Adds no indent to text. When the margin is drawn for a layout's last line and that line is
 * ellipsized, it shifts the canvas horizontally by the sum of two offsets that e_2 computes for
 * that line.
 */
package app.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import C.e_2;

import n1.x;
import n1.z_2;

import z4.j_2;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int position, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        float padding;
        // With a null layout, or a null paint, the method returns without touching the canvas.
        if (layout != null) {
            if (paint == null) {
                return;
            }
            int lineForOffset = layout.getLineForOffset(start);
            // Earlier lines return at once, so only the final line can be shifted.
            if (lineForOffset != layout.getLineCount() - 1) {
                return;
            }
            x defaults = z_2.a;
            if (layout.getEllipsisCount(lineForOffset) <= 0) {
                return;
            }
            // Shift the ellipsized last line by its left and right padding
            float ellipsisLeftOffset = e_2.v(layout, lineForOffset, paint);
            padding = ellipsisLeftOffset + e_2.w(layout, lineForOffset, paint);
            // A zero sum skips both j_2.b and the translate, leaving the canvas as it was.
            if (padding != 0.0f) {
                j_2.b(canvas);
                canvas.translate(padding, 0.0f);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Returning 0 leaves the text position alone, so the span acts only through drawing.
        return 0;
    }
}

/*
 * Reserves no leading margin, so line widths are unchanged. When drawing the margin of a layout's
 * last line while that line is ellipsized, it translates the canvas right by the line's start plus
 * its ellipsis width.
 */
package app.text;

import app.layout.LayoutUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import q1.A_2;
import q1.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null) {
            if (p == null) {
                return;
            }
            int line = layout.getLineForOffset(start);
            if (line == layout.getLineCount() - 1) {
                y_2 instance = A_2.a;
                if (layout.getEllipsisCount(line) > 0) {
                    float startX = LayoutUtils.lineStartX(layout, line, p);
                    float marginStart = startX + LayoutUtils.ellipsisWidth(layout, line, p);
                    if (marginStart != 0.0f) {
                        Intrinsics.checkNotNull(canvas);
                        // The translation is not undone here, so it stays on the canvas for
                        // whatever draws next.
                        canvas.translate(marginStart, 0.0f);
                    }
                }
            }
        }
    }
}

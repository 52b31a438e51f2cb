/*
 * A zero-width leading-margin span whose draw hook acts only on a layout's last line when that
 * line is ellipsized. There it shifts the canvas right by the sum of the left and right ellipsis
 * offsets computed by InspectorUtils.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.ui.widgets.InspectorUtils;

import kotlin.jvm.internal.Intrinsics;

import textstyle.ErrorKind;
import textstyle.SpanDefaults;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or paint there is nothing to measure, so drawing is skipped.
        if (layout == null) {
            return;
        }
        if (paint == null) {
            return;
        }

        int lineForOffset = layout.getLineForOffset(start);
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }

        ErrorKind modifier = SpanDefaults.defaultKind;
        // A last line with no ellipsized characters needs no shift.
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }

        float ellipsisOffsetLeft = InspectorUtils.getEllipsisOffsetLeft(layout, lineForOffset, paint);
        float ellipsisOffsetRight = InspectorUtils.getEllipsisOffsetRight(layout, lineForOffset, paint) + ellipsisOffsetLeft;
        // Example: left 12.5 and right 7.5 translate the canvas by 20; a total of exactly 0 skips
        // the translation.
        if (ellipsisOffsetRight == 0.0f) {
            return;
        }

        Intrinsics.checkNotNull(canvas);
        canvas.translate(ellipsisOffsetRight, 0.0f);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Reporting 0 keeps the span from narrowing the text area.
        return 0;
    }
}

/*
 * Small wrappers over StaticLayout.Builder and Icon. StaticLayout.Builder needs API 23, and
 * ShareImageRenderer calls obtainTextBuilder only behind that check.
 */
package app.share;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public abstract class TextLayoutUtils {
    /**
     * Builds the Icon from a fixed drawable resource in the given context's package.
     */
    public static Icon createIcon(Context context) {
        return Icon.createWithResource(context, 2131165439);
    }

    /**
     * The arguments run length first, then wrap width, and the builder covers the text from 0 to
     * textLength.
     */
    public static StaticLayout.Builder obtainBuilder(int textLength, int textWidth, TextPaint textPaint, CharSequence text) {
        return StaticLayout.Builder.obtain(text, 0, textLength, textPaint, textWidth);
    }

    public static StaticLayout.Builder obtainTextBuilder(String text, int end, TextPaint textPaint) {
        // The wrap width is fixed at 936, the renderer's content width between its 72-pixel
        // margins, and end is the exclusive end index.
        return StaticLayout.Builder.obtain(text, 0, end, textPaint, 936);
    }

    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingMultiplier) {
        // Only the multiplier is set here, and the added spacing is always 0.
        builder.setLineSpacing(0.0f, spacingMultiplier);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        builder.setTextDirection(direction);
    }
}

/*
 * Draws a 1080-pixel-wide shareable image: a rounded gradient card with glows, the app icon and
 * name, a bold title, either tag chips or a subtitle, a white tile holding the QR matrix, and a
 * centred caption below it. Every vertical position is fixed except the total height, which grows
 * with the QR size and the caption's wrapped height. That is why the caption layout is built
 * before the bitmap is created. The single shared instance keeps no state, so calls are
 * independent.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import app.dispatch.StringResources;
import com.google.zxing.common.BitMatrix;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShareImageRenderer {
    public static final ShareImageRenderer instance = new ShareImageRenderer();

    /**
     * tags must be non-null, and an empty list shows the subtitle instead. caption must be
     * non-null because its length is read. Only qrCode's width is read, and rows are sampled up to
     * that width, so the matrix must be at least as tall as it is wide.
     */
    public final Bitmap renderShareImage(Context context, GradientTheme theme, String appName, String title, List<String> tags, String subtitle, BitMatrix qrCode, String caption) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Each QR module is drawn as a square of 4 to 14 pixels
        int scale = StringResources.coerceIn((int) (840.0f / qrCode.getWidth()), 4, 14);
        // Example: a 33-module matrix gives 840/33 = 25, which is clamped to 14, so qrSize is 462.
        // A 250-module matrix gives 3, which is raised to 4, so qrSize is 1000.
        int qrSize = qrCode.getWidth() * scale;

        // The white tile adds 24 pixels of padding on each side, so 462 becomes 510.
        float cardSize = qrSize + 48.0f;
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(34.0f);
        textPaint.setColor(-1275068417);
        StaticLayout staticLayout;
        // StaticLayout.Builder exists only from API 23. Both branches wrap the caption, centred,
        // to 936 pixels, the width between the 72-pixel side margins.
        if (Build.VERSION.SDK_INT >= 23) {
            staticLayout = TextLayoutUtils.obtainTextBuilder(caption, caption.length(), textPaint).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            Intrinsics.checkNotNull(staticLayout);
        } else {
            staticLayout = new StaticLayout(caption, textPaint, 936, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        }
        // The tile starts at y 416, so with cardSize 510 its bottom is at 926.
        float qrBottom = cardSize + 416.0f;
        // The height adds 44 above the caption, the caption itself and a 72-pixel bottom margin.
        // Example: qrBottom 926 and a 90-pixel caption give 1132.
        int imageHeight = (int) (44 + qrBottom + staticLayout.getHeight() + 72.0f);
        Bitmap renderedResult = Bitmap.createBitmap(1080, imageHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(renderedResult, "createBitmap(...)");
        Canvas canvas = new Canvas(renderedResult);
        // The saved count lets the rounded clip be undone once the background is drawn, so the
        // later drawing is not clipped.
        int save = canvas.save();
        Path clipPath = new Path();
        clipPath.addRoundRect(new RectF(0.0f, 0.0f, 1080.0f, (float) imageHeight), 56.0f, 56.0f, Path.Direction.CW);
        canvas.clipPath(clipPath);

        Paint bgPaint = new Paint();
        // The gradient runs diagonally from the top-left corner to (648, imageHeight), and CLAMP
        // extends the end colours past that point.
        bgPaint.setShader(new LinearGradient(0.0f, 0.0f, 648.0f, imageHeight, theme.colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(new RectF(0.0f, 0.0f, 1080.0f, imageHeight), bgPaint);

        Paint glowPaint1 = new Paint();
        // Each glow fades from its colour to fully transparent (0) at its radius: 594 pixels
        // around (270, 18% of the height) and 486 pixels around (885.6, 12%).
        glowPaint1.setShader(new RadialGradient(270.0f, imageHeight * 0.18f, 1080.0f * 0.55f, -1935964161, 0, Shader.TileMode.CLAMP));
        canvas.drawCircle(270.0f, imageHeight * 0.18f, 1080.0f * 0.55f, glowPaint1);

        Paint glowPaint2 = new Paint();
        glowPaint2.setShader(new RadialGradient(885.6f, imageHeight * 0.12f, 1080.0f * 0.45f, 1714282681, 0, Shader.TileMode.CLAMP));
        canvas.drawCircle(885.6f, imageHeight * 0.12f, 1080.0f * 0.45f, glowPaint2);
        canvas.restoreToCount(save);

        // If the resource cannot be decoded, the icon is left out and the rest of the layout stays
        // unchanged.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), 2131558401);
        if (icon != null) {
            // Centered square crop of two thirds of the icon's width
            int side = (icon.getWidth() * 2) / 3;
            // Example: a 192×192 icon gives side 128 and source rect (32, 32, 160, 160), which is
            // scaled into the 64-pixel square at (72, 72). Paint flag 2 filters the scaling.
            int left = (icon.getWidth() - side) / 2;
            int top = (icon.getHeight() - side) / 2;
            int right = (icon.getWidth() + side) / 2;
            int bottom = (icon.getHeight() + side) / 2;
            Paint iconPaint = new Paint(2);
            canvas.drawBitmap(icon, new Rect(left, top, right, bottom), new RectF(72.0f, 72.0f, 136.0f, 136.0f), iconPaint);
        }

        TextPaint appNamePaint = new TextPaint(1);
        appNamePaint.setTextSize(34.0f);
        appNamePaint.setColor(-637534209);
        // The name's baseline at y 116 sits beside the icon, 20 pixels after the icon's right
        // edge.
        canvas.drawText(appName, 156.0f, 116.0f, appNamePaint);

        TextPaint titlePaint = new TextPaint(1);
        titlePaint.setTextSize(80.0f);
        titlePaint.setColor(-1);
        titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        // A title wider than the 936-pixel content width is cut with an ellipsis at the end, so it
        // stays on one line.
        String titleStr = TextUtils.ellipsize(title, titlePaint, 936.0f, TextUtils.TruncateAt.END).toString();
        canvas.drawText(titleStr, 72.0f, 252.0f, titlePaint);

        // Tags and subtitle share the band at y 296–356, and the subtitle is drawn only when tags
        // is empty.
        if (!tags.isEmpty()) {
            TextPaint tagPaint = new TextPaint(1);
            tagPaint.setTextSize(32.0f);
            tagPaint.setColor(-1);
            float startX = 72.0f;
            for (String tag : tags) {
                // Each chip is the text width plus 22 pixels of padding on each side.
                float textWidth = tagPaint.measureText(tag) + 44.0f;
                float x = startX + textWidth;
                // Chips stop at the first one whose right edge would pass 1008, the right margin.
                // That tag and every later one are dropped, even shorter ones.
                if (x > 1008.0f) {
                    break;
                }
                RectF tagRect = new RectF(startX, 296.0f, x, 356.0f);
                Paint tagBgPaint = new Paint(1);
                tagBgPaint.setColor(620756991);
                canvas.drawRoundRect(tagRect, 30.0f, 30.0f, tagBgPaint);
                // Example: with text widths 100 and 200, the first chip spans 72–216 with its text
                // at x 94, and the second chip starts at 230.
                canvas.drawText(tag, 22.0f + startX, 337.0f, tagPaint);
                startX += 14.0f + textWidth;
            }
        } else if (subtitle != null) {
            TextPaint subPaint = new TextPaint(1);
            subPaint.setTextSize(34.0f);
            subPaint.setColor(-1073741825);
            canvas.drawText(subtitle, 72.0f, 338.0f, subPaint);
        }

        // Centres the tile horizontally, so cardSize 510 gives qrLeft 285.
        float qrLeft = (1080 - cardSize) / 2;
        Paint qrBgPaint = new Paint(1);
        qrBgPaint.setColor(-1);
        RectF qrRect = new RectF(qrLeft, 416.0f, qrLeft + cardSize, qrBottom);
        canvas.drawRoundRect(qrRect, 36.0f, 36.0f, qrBgPaint);

        // Holds one colour int per output pixel in row-major order, so its size is qrSize squared.
        int[] pixels = new int[qrSize * qrSize];
        for (int row = 0; row < qrSize; row++) {
            for (int col = 0; col < qrSize; col++) {
                // Each scale×scale block takes one value of qrCode.get at (col/scale, row/scale):
                // true is black, false is white.
                pixels[row * qrSize + col] = qrCode.get(col / scale, row / scale) ? -16777216 : -1;
            }
        }

        Bitmap qrBitmap = Bitmap.createBitmap(pixels, qrSize, qrSize, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(qrBitmap, "createBitmap(...)");
        // The matrix is drawn 24 pixels inside the tile's left and top edges (416 + 24 = 440),
        // matching the padding counted in cardSize.
        canvas.drawBitmap(qrBitmap, 24.0f + (1080 - cardSize) / 2, 440.0f, (Paint) null);

        canvas.save();
        // The caption starts 44 pixels below the tile. The translation lets the layout draw from
        // its own origin, and restore undoes the shift.
        canvas.translate(72.0f, 416.0f + cardSize + 44.0f);
        staticLayout.draw(canvas);
        canvas.restore();

        return renderedResult;
    }
}

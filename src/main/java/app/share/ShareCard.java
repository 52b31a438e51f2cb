/*
 * Immutable holder for a share card's text, optional subtitle, image, width and height. Only text
 * is null-checked at construction, so subtitle and image may be null.
 */
package app.share;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCard {
    public final Bitmap image;
    public final int height;
    public final String subtitle;
    public final String text;
    public final int width;

    public ShareCard(String text, String subtitle, Bitmap image, int width, int height) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.subtitle = subtitle;
        this.image = image;
        this.width = width;
        this.height = height;
    }
}

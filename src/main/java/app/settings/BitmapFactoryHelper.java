/*
 * Two static helpers: one builds a bitmap through the platform overload that also takes display
 * metrics, passing null for them; the other sets a view's autofill importance.
 */
package app.settings;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;

public abstract class BitmapFactoryHelper {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap((DisplayMetrics) null, width, height, config, hasAlpha, colorSpace);
    }

    public static void markImportantForAutofill(h1.u_2 view) {
        view.setImportantForAutofill(1);
    }
}

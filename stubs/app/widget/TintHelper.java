// Stands in for AppCompat's tint filter helper (made-up name).
package app.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintHelper {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintHelper() {
    }

    public static PorterDuffColorFilter create(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}

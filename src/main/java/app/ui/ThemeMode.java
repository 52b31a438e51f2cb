/*
 * Each theme choice carries its label's string resource, which labelRes exposes.
 */
package app.ui;

import com.valrilin.android.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The theme choices of the TV settings' segmented row, in their on-screen order. */
public enum ThemeMode {
    System(R.string.theme_auto),
    Light(R.string.theme_light),
    Dark(R.string.theme_dark);

    /**
     * Wrapped once from values(), so every reader shares one read-only list in declaration order.
     */
    public static final List<ThemeMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int labelRes;

    ThemeMode(int labelRes) {
        this.labelRes = labelRes;
    }
}

/*
 * Passes the fallback line spacing flag straight to a StaticLayout.Builder, a setter that exists
 * only from API 28.
 */
package app.boxservice;

import android.text.StaticLayout;

public abstract class LayoutBuilderCompat {
    public static void useLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}

/*
 * Static forwarders that each apply one setting to a StaticLayout.Builder and return nothing. The
 * builder is changed in place and no argument is checked, so a null builder fails with
 * NullPointerException. StaticLayout.Builder exists from API 23, and callers have to respect that.
 */
package app.boxservice;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

public abstract class StaticLayoutSetters {
    public static void setLineSpacing(StaticLayout.Builder builder, float f, float f2) {
        builder.setLineSpacing(f, f2);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int i) {
        builder.setHyphenationFrequency(i);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean z) {
        builder.setIncludePad(z);
    }

    /**
     * The two arrays hold per-line left and right indents in pixels, as
     * StaticLayout.Builder.setIndents defines them.
     */
    public static void setIndents(StaticLayout.Builder builder, int[] iArr, int[] iArr2) {
        builder.setIndents(iArr, iArr2);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int i) {
        builder.setMaxLines(i);
    }

    public static void setEllipsizedWidth(StaticLayout.Builder builder, int i) {
        builder.setEllipsizedWidth(i);
    }

    public static void setBreakStrategy(StaticLayout.Builder builder, int i) {
        builder.setBreakStrategy(i);
    }
}

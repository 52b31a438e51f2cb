/*
 * Supplies one of two packed color values depending on whether the given Context's configuration
 * is in night mode, and compares, hashes and prints instances by both colors.
 */
package ui.color;

import android.content.Context;

import graphics.Color2;
import text.StringUtil;
import theme.ColorProvider;

public final class DayNightColorProvider implements ColorProvider {

    public final long day;

    public final long night;

    public DayNightColorProvider(long day, long night) {
        this.day = day;
        this.night = night;
    }

    // 0x30 masks the night bits of uiMode, 32 means night mode is on.
    public final long getColor(Context context) {
        // Any other night setting in uiMode, including undefined, yields the day color.
        return (context.getResources().getConfiguration().uiMode & 0x30) == 32 ? this.night : this.day;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DayNightColorProvider)) return false;
        DayNightColorProvider dayNightColorProvider = (DayNightColorProvider) obj;
        return Color2.areEqual(this.day, dayNightColorProvider.day) && Color2.areEqual(this.night, dayNightColorProvider.night);
    }

    public final int hashCode() {
        int i = Color2.STABLE;
        // The hash is 31 × hash(day) + hash(night), built from the same two fields that equals
        // compares.
        return Long.hashCode(this.night) + (Long.hashCode(this.day) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DayNightColorProvider(day=");
        // The day color and the ", night=" separator go through StringUtil.appendColor before the
        // night color is appended as text.
        StringUtil.appendColor(this.day, sb, ", night=");
        sb.append((Object) Color2.asString(this.night));
        sb.append(')');
        return sb.toString();
    }
}

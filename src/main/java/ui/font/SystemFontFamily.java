/*
 * A named font family whose toString returns its display label, while name keeps the generic
 * family string.
 */
package ui.font;

public final class SystemFontFamily extends FontFamily {
    public final String displayName;
    public final String name;

    public SystemFontFamily(String str, String str2) {
        this.name = str;
        this.displayName = str2;
    }

    public final String toString() {
        return this.displayName;
    }
}

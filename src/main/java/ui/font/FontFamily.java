/*
 * Shared font family instances: one default family and two system families, with the generic names
 * "sans-serif" and "monospace".
 */
package ui.font;

public abstract class FontFamily {
    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
    public static final SystemFontFamily sansSerif = new SystemFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final SystemFontFamily monospace = new SystemFontFamily("monospace", "FontFamily.Monospace");
}

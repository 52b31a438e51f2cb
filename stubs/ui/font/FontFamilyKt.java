// Stand-in for Compose, mapping A: FontFamily's companion under a readable name (the first-commit families).
package ui.font;

public class FontFamilyKt {
    public static final SystemFontFamily monospace = FontFamily.monospace;
    public static final SystemFontFamily sansSerif = FontFamily.sansSerif;
}

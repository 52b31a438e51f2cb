// Stand-in for Compose, mapping A: FontFamily's companion under a readable name (the first-commit families).
package ui.font;

public class FontFamilyKt {
    public static final FontFamily monospace = FontFamily.monospace;
    public static final FontFamily sansSerif = FontFamily.sansSerif;
}

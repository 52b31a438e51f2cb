// Stand-in for Compose, mapping A: ui.font.FontFamilyKt, a type the app names (no member of it is used).
package ui.font;

public class FontFamilyKt {
}

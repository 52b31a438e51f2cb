// Stand-in for Compose, mapping A: font.FontWeightStyle, a type the app names (no member of it is used).
package font;

public class FontWeightStyle {
}

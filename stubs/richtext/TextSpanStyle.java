// Stand-in for Compose, mapping A: richtext.TextSpanStyle, a type the app names (no member of it is used).
package richtext;

public class TextSpanStyle {
}

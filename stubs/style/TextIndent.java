// Stand-in for Compose, mapping A: style.TextIndent, a type the app names (no member of it is used).
package style;

public class TextIndent {
}

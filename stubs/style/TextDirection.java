// Stand-in for Compose, mapping A: style.TextDirection, a type the app names (no member of it is used).
package style;

public class TextDirection {
}

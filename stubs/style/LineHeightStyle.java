// Stand-in for Compose, mapping A: style.LineHeightStyle, a type the app names (no member of it is used).
package style;

public class LineHeightStyle {
}

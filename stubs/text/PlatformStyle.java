// Stand-in for Compose, mapping A: text.PlatformStyle, a type the app names (no member of it is used).
package text;

public class PlatformStyle {
}

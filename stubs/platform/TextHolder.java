// Stand-in for Compose, mapping A: platform.TextHolder, a type the app names (no member of it is used).
package platform;

public class TextHolder {
}

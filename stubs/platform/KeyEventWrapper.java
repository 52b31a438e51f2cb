// Stand-in for Compose, mapping A: platform.KeyEventWrapper, a type the app names (no member of it is used).
package platform;

public class KeyEventWrapper {
}

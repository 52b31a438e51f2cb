// Stand-in for Compose, mapping A: ClipboardManager under a readable name.
package platform;

public interface ClipboardAccess extends h1.g0_2 {
}

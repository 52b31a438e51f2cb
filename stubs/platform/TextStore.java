// Stand-in for Compose, mapping A: the clipboard manager (LocalClipboardManager's value) under the readable name platform.TextStore.
package platform;

public interface TextStore {
}

// Stand-in for Compose, mapping A: ClipboardManager's text under the readable name text.TextHolder.
package text;

public interface TextHolder extends platform.TextHolder {
}

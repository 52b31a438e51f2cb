// Stand-in for Compose, mapping A: ClipboardManager's text (getText/setText) under the readable name platform.TextHolder.
package platform;

public interface TextHolder {
    text.AnnotatedText getText();

    void setText(text.AnnotatedText text);
}

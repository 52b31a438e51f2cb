// Stand-in for Compose, mapping A: TextAlign as an object (value).
package ui.text;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}

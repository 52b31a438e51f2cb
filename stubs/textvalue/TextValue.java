// Stand-in for Compose (ui text input), mapping A: TextFieldValue under a readable name (text and packed selection).
package textvalue;

public final class TextValue {
    public final text.AnnotatedText text;
    public final long selection;

    public TextValue(text.AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy(text, selection) with the decompiled default mask */
    public static TextValue copyWith(TextValue value, text.AnnotatedText text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}

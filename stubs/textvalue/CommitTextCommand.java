// Stand-in for Compose (ui text input), mapping A: CommitTextCommand under a readable name (text replacing the
// selection, the cursor placed relative to it).
package textvalue;

public final class CommitTextCommand {
    public final int newCursorPosition;
    public final String text;

    public CommitTextCommand(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    /** the value after the text replaces the selection, the cursor after the inserted text */
    public TextValue applyTo(TextValue value) {
        String current = value.text.text;
        int start = Math.min(p1.J_2.e(value.selection), p1.J_2.d(value.selection));
        int end = Math.max(p1.J_2.e(value.selection), p1.J_2.d(value.selection));
        String updated = current.substring(0, start) + text + current.substring(end);
        // Ignores newCursorPosition and any composition; Compose honours both.
        int cursor = start + text.length();
        return new TextValue(new text.AnnotatedText(updated, null, 6), ((long) cursor << 32) | cursor);
    }
}

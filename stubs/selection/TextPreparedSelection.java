// Stand-in for Compose (foundation text), mapping A: TextFieldPreparedSelection under a readable name: the text and
// selection a key command works on (character moves, line start and end, deletes, select all).
package selection;

public final class TextPreparedSelection {
    public text.AnnotatedText annotatedText;
    public long selection;
    public final SelectionState state;

    /**
     * Ignores offsetMapping and layoutResult.
     */
    public TextPreparedSelection(textvalue.TextValue value, textvalue.OffsetMapping offsetMapping, textinput.LayoutResult layoutResult,
            SelectionState state) {
        this.annotatedText = value.text;
        this.selection = value.selection;
        this.state = state;
    }

    private int start() { return p1.J_2.e(selection); }
    private int end() { return p1.J_2.d(selection); }
    private int length() { return annotatedText.text.length(); }

    private void cursor(int offset) {
        int bounded = Math.max(0, Math.min(length(), offset));
        selection = ((long) bounded << 32) | bounded;
    }

    /**
     * Steps one UTF-16 unit, left-to-right only; Compose follows character breaks and text
     * direction.
     */
    public void moveLeft() { cursor(Math.min(start(), end()) - (start() == end() ? 1 : 0)); }
    public void moveRight() { cursor(Math.max(start(), end()) + (start() == end() ? 1 : 0)); }
    /**
     * Goes to the text's ends; Compose uses line ends.
     */
    public void moveHome() { cursor(0); }
    public void moveEnd() { cursor(length()); }
    public void selectAll() { selection = length() & 0xffffffffL; }

    private void delete(int from, int to) {
        String text = annotatedText.text;
        annotatedText = new text.AnnotatedText(text.substring(0, from) + text.substring(to), null, 6);
        cursor(from);
    }

    public void deletePrevious() {
        int from = Math.min(start(), end()), to = Math.max(start(), end());
        if (from != to) delete(from, to);
        else if (from > 0) delete(from - 1, from);
    }

    public void deleteNext() {
        int from = Math.min(start(), end()), to = Math.max(start(), end());
        if (from != to) delete(from, to);
        else if (to < length()) delete(from, to + 1);
    }
}

// Stand-in for Compose (ui text), mapping A: WordIterator (e the platform BreakIterator over the text; a checks an offset).
package d4;

import java.text.BreakIterator;

public final class o_2 {
    public final CharSequence text;
    public final Object e;

    public o_2(CharSequence text, java.util.Locale locale) {
        this.text = text;
        BreakIterator iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
        this.e = iterator;
    }

    public void a(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + text.length() + ']');
        }
    }
}

// Stand-in for Compose (ui text android), mapping A: LayoutHelper (a_3 the platform Layout; the text's paragraphs,
// split at line feeds: j the paragraph of an offset, k a paragraph's start, b its Bidi, null when it needs none).
package r3;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

public class a0_2 {
    public final Object a_3;
    private final List<Integer> paragraphEnds = new ArrayList<>();

    public a0_2(android.text.Layout layout) {
        this.a_3 = layout;
        CharSequence text = layout.getText();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') paragraphEnds.add(i + 1);
        }
        if (paragraphEnds.isEmpty() || paragraphEnds.get(paragraphEnds.size() - 1) != text.length()) paragraphEnds.add(text.length());
    }

    private CharSequence text() {
        return ((android.text.Layout) a_3).getText();
    }

    public int j(int offset, boolean upstream) {
        for (int p = 0; p < paragraphEnds.size(); p++) {
            int end = paragraphEnds.get(p);
            if (offset < end || (upstream && offset == end)) return p;
        }
        return paragraphEnds.size() - 1;
    }

    public int k(int paragraph) {
        return paragraph == 0 ? 0 : paragraphEnds.get(paragraph - 1);
    }

    public Bidi b(int paragraph) {
        char[] chars = text().subSequence(k(paragraph), paragraphEnds.get(paragraph)).toString().toCharArray();
        if (!Bidi.requiresBidi(chars, 0, chars.length)) return null;
        return new Bidi(chars, 0, null, 0, chars.length, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
    }
}

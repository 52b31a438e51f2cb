// Stand-in for Compose (ui text), mapping A: TextRange's value-class helpers under a readable name (rangesEqual).
package text;

public final class TextRanges {
    private TextRanges() {}

    public static boolean rangesEqual(long first, long second) {
        return first == second;
    }
}

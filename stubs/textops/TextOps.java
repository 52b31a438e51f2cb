// Stand-in for kotlin.text.StringsKt's internal requireNonNegativeLimit (Java calls no internal member) under the readable name textops.TextOps.
package textops;

public final class TextOps {
    private TextOps() {}

    /** requireNonNegativeLimit */
    public static void checkSplitLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}

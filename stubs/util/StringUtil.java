// Stand-in for an R8-outlined hash step of a data class hashCode, under a made-up name.
package util;

public final class StringUtil {
    private StringUtil() {
    }

    /** (hash + hashCode(value)) * factor. */
    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}

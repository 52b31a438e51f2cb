// Stands in for the Kotlin data-class hash step (made-up name): (hash + value's hash) * factor.
package app.util;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(String value, int hash, int factor) {
        return combine(value, hash, factor);
    }
}

// Stands in for the Kotlin data-class hash step (made-up name): (hash + value's hash) * factor.
package hashing;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}

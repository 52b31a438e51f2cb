// Stand-in for kotlin's Long.hashCode under the readable name core.LongHashing.
package core;

public final class LongHashing {
    private LongHashing() {}

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}

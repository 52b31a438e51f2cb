// Stand-in for Compose, mapping A: a ULong as an object (data), with its hash and text.
package runtime;

public final class ULongValue {
    public final long data;

    public ULongValue(long data) {
        this.data = data;
    }

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    public static String toDisplayString(long value) {
        return Long.toUnsignedString(value);
    }
}

// Stand-in for kotlin.ULong (a boxed unsigned 64-bit value) under a made-up name.
package runtime;

public final class ULongValue implements Comparable<ULongValue> {
    public final long data;

    public ULongValue(long data) {
        this.data = data;
    }

    public static String toDisplayString(long value) {
        return Long.toUnsignedString(value);
    }

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    @Override
    public int compareTo(ULongValue other) {
        return Long.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ULongValue && ((ULongValue) other).data == data;
    }

    @Override
    public int hashCode() {
        return hashOf(data);
    }

    @Override
    public String toString() {
        return toDisplayString(data);
    }
}

/*
 * Integer leaf of arbitrary precision; parseInteger only creates it within the u64 or i64 ranges.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;

public final class YamlInt implements YamlNode {

    public final BigInteger value;

    public YamlInt(BigInteger value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YamlInt)) return false;
        // BigInteger equality compares numeric value, so "0x1F" and "31" resolve to equal leaves.
        return Intrinsics.areEqual(value, ((YamlInt) other).value);
    }

    @Override
    public final int hashCode() { return value.hashCode(); }

    @Override
    public final String toString() { return "YamlInt(value=" + value + ")"; }
}

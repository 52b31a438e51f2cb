/*
 * Value object holding a format string, a byte array, an optional Long count and a Labeled dns
 * entry, with Kotlin data-class style equals, hashCode and toString.
 */
package app.rules;

import java.util.Arrays;

public final class DnsQuad {

    public final String format;
    public final byte[] data;
    public final Long count;
    public final Labeled dns;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsQuad)) {
            return false;
        }
        DnsQuad quad = (DnsQuad) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.format, quad.format)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, quad.data)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.count, quad.count) && kotlin.jvm.internal.Intrinsics.areEqual(this.dns, quad.dns)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.format;
        byte[] bArr = this.data;
        // format and dns are dereferenced during hashing, so both must be non-null here, while
        // Arrays.hashCode accepts a null data array and gives 0.
        int f = str.hashCode() * 31;
        int hashCode = (Arrays.hashCode(bArr) + f) * 31;

        Long l = this.count;

        // Combined as dns + ((format*31 + dataHash)*31 + countHash)*31, with a null count adding
        // 0.
        return this.dns.hashCode()
                + (hashCode
                + (l == null
                ? 0
                : l.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte contents, such as [1, 2], rather than the array
        // reference.
        return new StringBuilder("Quad(format=").append(this.format).append(", data=").append(Arrays.toString(this.data)).append(", count=").append(this.count).append(", dns=").append(this.dns).append(')').toString();
    }

    public DnsQuad(String str, byte[] bArr, Long l, Labeled labeled) {
        this.format = str;
        this.data = bArr;
        this.count = l;
        this.dns = labeled;
    }
}

// Stand-in for kotlin.ULong boxed (mapping A name n4.n_2): P is the bits.
package n4;

public final class n_2 implements Comparable<n_2> {
    public final long P;

    public n_2(long value) {
        this.P = value;
    }

    @Override
    public int compareTo(n_2 other) {
        return Long.compareUnsigned(P, other.P);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).P == P;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(P);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(P);
    }
}

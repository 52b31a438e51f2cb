// Stand-in for kotlin.Result (mapping A name n4.k_2), boxed: P is the value or a kotlin.Result failure.
package n4;

public final class k_2 {
    public final Object P;

    public k_2(Object value) {
        this.P = value;
    }

    /** Result.exceptionOrNull: the exception of a failure, else null. */
    public static Throwable a(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && java.util.Objects.equals(P, ((k_2) other).P);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(P);
    }

    @Override
    public String toString() {
        return P instanceof kotlin.Result.Failure ? P.toString() : "Success(" + P + ")";
    }
}

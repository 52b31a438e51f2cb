// Stand-in for kotlin.Pair (mapping A name n4.h_2): P is first, Q is second.
package n4;

import java.io.Serializable;
import java.util.Objects;

public class h_2 implements Serializable {
    public final Object P;
    public final Object Q;

    public h_2(Object first, Object second) {
        this.P = first;
        this.Q = second;
    }

    public kotlin.Pair toKotlin() {
        return new kotlin.Pair(P, Q);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Objects.equals(P, ((h_2) other).P) && Objects.equals(Q, ((h_2) other).Q);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(P) * 31 + Objects.hashCode(Q);
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }
}

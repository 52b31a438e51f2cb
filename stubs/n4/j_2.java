// Stand-in for kotlin.Result.Failure (mapping A name n4.j_2): P is the exception.
package n4;

import java.io.Serializable;

public class j_2 implements Serializable {
    public final Throwable P;

    public j_2(Throwable exception) {
        this.P = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && java.util.Objects.equals(P, ((j_2) other).P);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(P);
    }

    @Override
    public String toString() {
        return "Failure(" + P + ")";
    }
}

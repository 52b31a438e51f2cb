// Stand-in for kotlin.Result (boxed) under the readable name stdlib.Result; Failure is its failure.
package stdlib;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static final class Failure extends n4.j_2 {
        public Failure(Throwable exception) {
            super(exception);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result && java.util.Objects.equals(value, ((Result) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}

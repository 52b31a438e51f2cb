// Stand-in for kotlin.Result (boxed) under the readable name result.ResultSuccess: value is the
// value or a failure.
package result;

public final class ResultSuccess {
    public final Object value;

    public ResultSuccess(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return n4.k_2.a(result);
    }
}

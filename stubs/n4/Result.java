// Stand-in for kotlin.Result's static helpers under the readable name n4.Result.
package n4;

public final class Result {
    private Result() {}

    public static Throwable exceptionOrNull(Object result) {
        return k_2.a(result);
    }
}

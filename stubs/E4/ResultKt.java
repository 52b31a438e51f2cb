// Stand-in for kotlin.ResultKt under the readable name E4.ResultKt.
package E4;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        s4.c_2.throwOnFailure(result);
    }
}

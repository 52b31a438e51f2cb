// Stand-in for kotlin.ResultKt under the readable name results.ResultKt.
package results;

public final class ResultKt {
    private ResultKt() {}

    public static void throwOnFailure(Object result) {
        s4.c_2.throwOnFailure(result);
    }
}

// Stand-in for kotlin.ResultKt under the readable name app.results.ResultChecks.
package app.results;

public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        s4.c_2.throwOnFailure(result);
    }
}

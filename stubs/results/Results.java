// Stand-in for kotlin.ResultKt under the readable name results.Results.
package results;

public final class Results {
    private Results() {}

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

// Stand-in for kotlin.Result.Failure under the readable name result.ResultFailure.
package result;

public final class ResultFailure extends n4.j_2 {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}

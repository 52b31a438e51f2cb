// Stand-in for kotlin.Result.Failure under the readable name n4.Failure.
package n4;

public final class Failure extends j_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}

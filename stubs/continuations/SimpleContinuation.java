// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the readable name continuations.SimpleContinuation.
package continuations;

public abstract class SimpleContinuation extends u4.ContinuationImpl {
    public SimpleContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

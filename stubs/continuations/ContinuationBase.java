// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the readable name continuations.ContinuationBase.
package continuations;

public abstract class ContinuationBase extends u4.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public ContinuationBase(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the readable name u4.ContinuationImpl.
package u4;

public abstract class ContinuationImpl extends c_2 implements s4.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object e(Object result) {
        return invokeSuspend(result);
    }
}

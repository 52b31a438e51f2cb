// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the readable name u4.SuspendLambda.
package u4;

public abstract class SuspendLambda extends i {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Abstract here, so every subclass must supply it; Kotlin's BaseContinuationImpl instead gives
     * create a default that throws UnsupportedOperationException.
     */
    public abstract s4.Continuation create(Object value, s4.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object e(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public s4.c_2 a(Object value, s4.c_2 completion) {
        return create(value, s4.Continuation.of(completion));
    }
}

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the readable name suspend.SuspendLambda; its
// create takes a coroutines.Continuation.
package suspend;

public abstract class SuspendLambda extends u4.i {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object e(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public s4.c_2 a(Object value, s4.c_2 completion) {
        return (s4.c_2) create(value, (coroutines.Continuation) completion);
    }
}

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the readable name coroutines.SuspendLambda; its
// create takes a continuation.Continuation.
package coroutines;

public abstract class SuspendLambda extends u4.i {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuation.Continuation create(Object value, continuation.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object e(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public s4.c_2 a(Object value, s4.c_2 completion) {
        return (s4.c_2) create(value, (continuation.Continuation) completion);
    }
}

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the readable name app.suspend.SuspendLambdaBase; its
// create takes a app.continuations.Continuation.
package app.suspend;

public abstract class SuspendLambdaBase extends u4.i {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract app.continuations.Continuation create(Object value, app.continuations.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object e(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public s4.c_2 a(Object value, s4.c_2 completion) {
        return (s4.c_2) create(value, (app.continuations.Continuation) completion);
    }
}

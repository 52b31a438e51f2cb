// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the readable name
// app.coroutines.SuspendLambdaBase; its subclasses override Kotlin's own create.
package app.coroutines;

public abstract class SuspendLambdaBase extends u4.i {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object e(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public s4.c_2 a(Object value, s4.c_2 completion) {
        return (s4.c_2) create(value, (kotlin.coroutines.Continuation) completion);
    }
}

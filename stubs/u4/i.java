// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (mapping A name u4.i): a is create, e is
// invokeSuspend. It is a real SuspendLambda, so kotlinx.coroutines starts it like a Kotlin lambda.
package u4;

import kotlin.coroutines.Continuation;

public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements a_2, s4.Continuation {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object e(Object result) throws Throwable;

    @Override
    public Object invokeSuspend(Object result) {
        try {
            return e(result);
        } catch (Throwable failure) {
            throw s4.c_2.<RuntimeException>sneaky(failure);
        }
    }

    @Override
    public s4.c_2 a(Object value, s4.c_2 completion) {
        if (completion instanceof s4.Continuation) {
            return a(value, (s4.Continuation) completion);
        }
        return a_2.super.a(value, completion);
    }

    /** create under the readable continuation type; by default the s4.c_2 form. */
    public s4.Continuation a(Object value, s4.Continuation completion) {
        return (s4.Continuation) a(value, (s4.c_2) completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(s4.c_2.arg(value), s4.Continuation.of(completion));
    }

    @Override
    public Continuation create(Continuation completion) {
        return a(null, s4.Continuation.of(completion));
    }
}

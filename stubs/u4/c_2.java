// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (mapping A name u4.c_2): e is
// invokeSuspend. It is a real ContinuationImpl, so Kotlin intercepts and resumes it as its own.
package u4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements a_2 {
    /** The intercepted form, as library code caches it. */
    public s4.c_2 R;

    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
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

    /** A frame that hands its outcome on to a Kotlin continuation unchanged. */
    public static s4.Continuation pass(Continuation completion) {
        return new Pass(completion);
    }

    private static final class Pass extends c_2 implements s4.Continuation {
        Pass(Continuation completion) {
            super(completion);
        }

        @Override
        public Object e(Object result) {
            s4.c_2.throwOnFailure(result);
            return result;
        }
    }
}

// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (mapping A name R4.h_2): resumes
// the continuation through the dispatcher when it asks to dispatch.
package R4;

import kotlin.coroutines.CoroutineContext;

public final class h_2 implements s4.c_2 {
    private final M4.y_2 dispatcher;
    private final kotlin.coroutines.Continuation continuation;

    public h_2(M4.y_2 dispatcher, kotlin.coroutines.Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> continuation.resumeWith(result));
        } else {
            // Resumes on this stack, while kotlinx routes it through the thread's unconfined event
            // loop.
            continuation.resumeWith(result);
        }
    }
}

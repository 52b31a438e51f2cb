// Stand-in for kotlin.coroutines.SafeContinuation (mapping A name s4.j_2): q is resumeWith.
package s4;

import kotlin.coroutines.CoroutineContext;

public final class j_2 implements c_2 {
    private final kotlin.coroutines.Continuation delegate;

    public j_2(kotlin.coroutines.Continuation delegate) {
        this.delegate = delegate;
    }

    public void q(Object result) {
        resumeWith(result);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Forwards every resume; SafeContinuation throws on a second.
        delegate.resumeWith(result);
    }
}

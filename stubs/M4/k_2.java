// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (mapping A name M4.k_2): x is
// isActive, q resumes with a value (a kotlin.Result failure resumes with its exception).
package M4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public final class k_2 implements s4.c_2 {
    private final CancellableContinuation continuation;

    public k_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public boolean x() {
        return continuation.isActive();
    }

    public void q(Object value) {
        continuation.resumeWith(value);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}

/*
 * Suspension frame for PositionDao.lookup. It keeps a String across suspension along with the
 * result and label, and re-enters lookup with itself when resumed.
 */
package app.boxservice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final PositionDao this$0;

    public LookupContinuation(PositionDao $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookup(null, this);
    }
}

/*
 * Continuation for the worker's suspending doWork. It keeps the resumed value in result and the
 * resume point in label, then calls doWork again with itself.
 */
package subscription;

import com.valrilin.android.subscription.AutoUpdate$Worker;

import continuation.ContinuationBase;

public final class WorkerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AutoUpdate$Worker worker;

    public WorkerContinuation(AutoUpdate$Worker worker, ContinuationBase continuationBase) {
        super(continuationBase);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

/*
 * Resume state for AppUpdates.Worker.doWork: it keeps the worker, a saved-worker slot, the last
 * resume value and label. Each resume calls doWork again with this object.
 */
package app.rules;

import com.valrilin.android.core.AppUpdates;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public AppUpdates.Worker savedWorker;
    public Object result;
    public int label;
    public final AppUpdates.Worker worker;

    public WorkerContinuation(AppUpdates.Worker worker, ContinuationImpl continuation) {
        super(continuation);
        // worker is fixed at construction; savedWorker is a separate field.
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

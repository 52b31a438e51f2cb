/*
 * Suspension frame for TrafficRecorder.flush. It keeps the recorder, a Serializable and one more
 * object across suspension, plus the result and label, and re-enters flush with itself when
 * resumed.
 */
package app.boxservice;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public TrafficRecorder L$0;
    public Serializable L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final TrafficRecorder this$0;

    public StoreContinuation(TrafficRecorder $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flush(this);
    }
}

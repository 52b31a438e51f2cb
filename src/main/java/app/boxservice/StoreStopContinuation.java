/*
 * Suspension frame for TrafficRecorder.stop. It holds the recorder in L$0 with the result and
 * label, and on resume re-enters stop, passing itself as the continuation.
 */
package app.boxservice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreStopContinuation extends ContinuationImpl {
    public TrafficRecorder L$0;
    public Object result;
    public int label;
    public final TrafficRecorder this$0;

    public StoreStopContinuation(TrafficRecorder $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stop(this);
    }
}

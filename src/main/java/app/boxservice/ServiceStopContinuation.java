/*
 * Suspension frame for BoxService.stopService. It keeps the service in L$0 with the result and
 * label, and re-enters stopService with itself on resume.
 */
package app.boxservice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStopContinuation extends ContinuationImpl {
    public BoxService L$0;
    public Object result;
    public int label;
    public final BoxService this$0;

    public ServiceStopContinuation(BoxService $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stopService(this);
    }
}

/*
 * Suspension frame for BoxService.startCommand. It holds the service and a String across
 * suspension, plus the result and label, and re-enters startCommand with itself once resumed.
 */
package app.boxservice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public BoxService L$0;
    public String L$1;
    public Object result;
    public int label;
    public final BoxService this$0;

    public ServiceContinuation(BoxService $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startCommand(null, this);
    }
}

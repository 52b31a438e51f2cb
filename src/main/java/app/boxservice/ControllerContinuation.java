/*
 * Suspension frame for LanNoticeUpdater.collectTraffic. It holds the updater, the resumed result
 * and a state label, and re-enters collectTraffic with itself when resumed.
 */
package app.boxservice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {
    public LanNoticeUpdater L$0;
    public Object result;
    public int label;
    public final LanNoticeUpdater this$0;

    public ControllerContinuation(LanNoticeUpdater $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, marking the call as a resumption that uses
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectTraffic(null, this);
    }
}

/*
 * Continuation for FlowMapper.c that records the resumed result and re-enters c with itself.
 */
package app.settings;

import s4.Continuation;
import u4.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public StateContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering c, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}

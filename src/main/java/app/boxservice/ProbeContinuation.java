/*
 * Suspended state for GroupProber.probe without a saved slot; e records the resumed value, sets
 * label's sign bit and calls probe again.
 */
package app.boxservice;

import u4.c_2;

public final class ProbeContinuation extends c_2 {
    public Object result;
    public int label;
    public final GroupProber owner;

    public ProbeContinuation(GroupProber owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.probe(this);
    }
}

/*
 * Holds the suspended state of GroupProber.fetch: e stores the resumed value, sets the sign bit of
 * label and calls fetch again with this same object.
 */
package app.boxservice;

import u4.c_2;

public final class FetchContinuation extends c_2 {
    public GroupProber saved;
    public Object result;
    public int label;
    public final GroupProber owner;

    public FetchContinuation(GroupProber owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}

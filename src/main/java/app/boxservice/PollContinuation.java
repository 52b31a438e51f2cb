/*
 * Holds the suspended state of YamlKey.poll with a saved PollState slot; e stores the resumed
 * value, sets label's sign bit and re-enters poll.
 */
package app.boxservice;

import u4.c_2;

public final class PollContinuation extends c_2 {
    public PollState saved;
    public Object result;
    public int label;
    public final YamlKey owner;

    public PollContinuation(YamlKey owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(this);
    }
}

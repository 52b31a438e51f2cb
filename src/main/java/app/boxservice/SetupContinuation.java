/*
 * Suspended state for BoxService.prepareStart with a saved BoxService slot; e records the resumed
 * value, sets label's sign bit and re-enters prepareStart.
 */
package app.boxservice;

import u4.c_2;

public final class SetupContinuation extends c_2 {
    public BoxService saved;
    public Object result;
    public int label;
    public final BoxService owner;

    public SetupContinuation(BoxService owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareStart(this);
    }
}

/*
 * Saved state of SyncStore.exportState: five untyped slots, stateA to stateE, and two lists.
 * invokeSuspend stores the resumed result, sets the top bit of stateFlags while keeping the lower
 * bits, and calls exportState again with three nulls and this continuation.
 */
package app.config;

import app.coroutines.ContinuationBase;
import java.util.List;

/** Continuation state of SyncStore.exportState. */
public final class SyncContinuation extends ContinuationBase {
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public Object stateE;
    public List listA;
    public List listB;
    public Object input;
    public int stateFlags;
    public final SyncStore owner;

    public SyncContinuation(SyncStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.exportState(null, null, null, this);
    }
}

/*
 * Resumption state for SyncStore.importState, keeping the repository reference. invokeSuspend
 * stores the result, sets the top bit of stateFlags and calls importState again with null, false
 * and 0L for its other arguments and itself as continuation.
 */
package app.config;

import app.coroutines.ContinuationBase;

/** Continuation state of SyncStore.importState. */
public final class UpdateContinuation extends ContinuationBase {
    public SyncStore repository;
    public Object input;
    public int stateFlags;
    public final SyncStore owner;

    public UpdateContinuation(SyncStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.importState(null, null, null, false, 0L, null, this);
    }
}

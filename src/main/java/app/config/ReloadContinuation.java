/*
 * Resumption state for SyncStore.hasNode, holding only the resumed value and stateFlags.
 * invokeSuspend stores the value, sets the top bit of stateFlags and calls hasNode with a null
 * first argument and itself.
 */
package app.config;

import app.coroutines.ContinuationBase;

/** Continuation state of SyncStore.hasNode. */
public final class ReloadContinuation extends ContinuationBase {
    public Object input;
    public int stateFlags;
    public final SyncStore owner;

    public ReloadContinuation(SyncStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.hasNode(null, this);
    }
}

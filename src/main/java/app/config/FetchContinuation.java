/*
 * Holds the locals of SyncStore.loadGroups, repository and payload, across a suspension, and when
 * resumed passes itself back into loadGroups.
 */
package app.config;

import app.coroutines.ContinuationBase;

/** Continuation state of SyncStore.loadGroups. */
public final class FetchContinuation extends ContinuationBase {
    public SyncStore repository;
    public Object payload;
    public Object input;
    public int stateFlags;
    public final SyncStore owner;

    public FetchContinuation(SyncStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets only the top bit, so the lower bits of stateFlags survive the resume.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.loadGroups(this);
    }
}

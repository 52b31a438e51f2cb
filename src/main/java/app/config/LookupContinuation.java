/*
 * Carries SyncStore.obtainProxy's repository and key through a suspension. invokeSuspend records
 * the resumed value in input, sets the top bit of stateFlags without touching its lower bits, and
 * calls obtainProxy again with null arguments and this object.
 */
package app.config;

import app.coroutines.ContinuationBase;

/** Continuation state of SyncStore.obtainProxy. */
public final class LookupContinuation extends ContinuationBase {
    public SyncStore repository;
    public String key;
    public Object input;
    public int stateFlags;
    public final SyncStore owner;

    public LookupContinuation(SyncStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.obtainProxy(null, null, this);
    }
}

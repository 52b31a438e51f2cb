/*
 * Keeps the state of SyncStore.applySnapshot across suspensions: the iterator being walked, the
 * current item, a Subscription page and the results gathered so far. On resume it stores the
 * result, sets the top bit of stateFlags and calls the static applySnapshot again with the owner,
 * null and itself.
 */
package app.config;

import app.coroutines.ContinuationBase;
import java.util.Iterator;
import java.util.List;

public final class ListNodesContinuation extends ContinuationBase {
    public SyncStore repository;
    public Object item;
    public Iterator iterator;
    public Subscription page;
    public List results;
    public Object input;
    public int stateFlags;
    public final SyncStore owner;

    public ListNodesContinuation(SyncStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return SyncStore.applySnapshot(owner, null, this);
    }
}

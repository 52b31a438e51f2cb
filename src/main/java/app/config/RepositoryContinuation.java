/*
 * Keeps SyncStore.launchCheckIn's working values across suspensions: three argument slots, a
 * BackupCodec session, a Parts query and three lists (items, results and pending). Resuming stores
 * the result in input, sets the top bit of stateFlags and calls launchCheckIn again with three
 * null arguments and this object.
 */
package app.config;

import app.coroutines.ContinuationBase;
import app.rules.BackupCodec;
import app.rules.Parts;
import java.util.List;

/** Continuation state of SyncStore.launchCheckIn. */
public final class RepositoryContinuation extends ContinuationBase {
    public SyncStore repository;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public BackupCodec session;
    public Parts query;
    public List items;
    public List results;
    public List pending;
    public Object input;
    public int stateFlags;
    public final SyncStore owner;

    public RepositoryContinuation(SyncStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.launchCheckIn(null, null, null, this);
    }
}

package subscription;

import java.util.Iterator;
import java.util.List;

import app.config.NodeChanges;
import app.rules.LocationKey;
import continuation.ContinuationBase;

public final class UpdateContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public List L$3;
    public Iterator L$4;
    public String L$5;
    public Object L$6;
    public NodeChanges L$7;
    public String L$8;
    public LocationKey L$9;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object resultValue;
    public int resumeState;
    /**
     * The updater whose runUpdate this continuation resumes.
     */
    public final SubscriptionUpdater owner;

    public UpdateContinuation(SubscriptionUpdater subscriptionUpdater, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = subscriptionUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the suspended call resumed with, for runUpdate to read.
        this.resultValue = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.runUpdate(null, null, 0L, this);
    }
}

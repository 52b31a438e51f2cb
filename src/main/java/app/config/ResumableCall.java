/*
 * Keeps the state of a suspended SyncStore.insertRule call: the fields hold values that must
 * survive a suspension, and invokeSuspend saves the resumed result in tag and re-enters insertRule
 * with this continuation.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public int label;
    public String mimeType;
    public final SyncStore owner;
    public SubscriptionInfo result;
    public String source;
    public String summary;
    public Object tag;
    public String title;
    public String detail;
    public boolean flag;

    public ResumableCall(SyncStore syncStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.tag = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertRule(null, null, null, false, this);
    }
}

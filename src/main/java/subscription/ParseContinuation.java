/*
 * Keeps the progress of RecordSyncer.importSource across a suspension; its fields hold that
 * method's locals. invokeSuspend saves the resumed value, sets the sign bit of state, and calls
 * importSource again with a null first argument, passing this object back.
 */
package subscription;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public List items;
    public RecordSyncer stage;
    public int state;
    public final RecordSyncer owner;
    public String url;
    public Object element;
    public Object value;

    public ParseContinuation(RecordSyncer recordSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SubscriptionNotFoundException {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.importSource(null, this);
    }
}

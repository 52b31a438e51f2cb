package subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public final RecordSyncer owner;

    public ResolveContinuation(RecordSyncer recordSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // resolveError is re-entered with null arguments. Its progress is read from this object,
        // and the top bit of state marks the re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveError(null, null, this);
    }
}

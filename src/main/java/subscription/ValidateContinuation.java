/*
 * Carries the progress of RecordSyncer.validate across a suspension. invokeSuspend saves the
 * resumed value in result, sets the sign bit of state, and calls validate again with two null
 * arguments, passing itself.
 */
package subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public String key;
    public Exception error;
    public Object result;
    public int state;
    public final RecordSyncer owner;

    public ValidateContinuation(RecordSyncer recordSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.validate(null, null, this);
    }
}

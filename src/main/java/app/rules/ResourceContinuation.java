/*
 * Saved state for a suspended ProxyChecks.runConfigCheck call: each resume stores the value, marks
 * label and calls that function again with this object.
 */
package app.rules;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResourceContinuation extends ContinuationImpl {
    public Object savedFirst;
    public AutoCloseable resource;
    public List savedList;
    public Object savedSecond;
    public List savedOtherList;
    public int savedInt;
    public Object result;
    public int label;

    public ResourceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // All six other arguments are null on resume; data comes back through this object.
        return ProxyChecks.runConfigCheck(null, null, null, null, null, null, this);
    }
}

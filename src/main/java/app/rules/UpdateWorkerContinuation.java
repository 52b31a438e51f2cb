/*
 * Keeps the state of a suspended call to the worker's c; e stores the resumed value in state, sets
 * labelState's top bit and calls c again with this as its only argument.
 */
package app.rules;

import com.valrilin.android.core.RuleSets$UpdateWorker;

public final class UpdateWorkerContinuation extends u4.c_2 {

    public final RuleSets$UpdateWorker worker;
    public Object state;
    public int labelState;

    public UpdateWorkerContinuation(RuleSets$UpdateWorker ruleSets$UpdateWorker, u4.c_2 continuation) {
        super(continuation);
        this.worker = ruleSets$UpdateWorker;
    }

    @Override
    public final Object e(Object obj) {
        this.state = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.c(this);
    }
}

/*
 * Continuation for MultiStepTask.load. When resumed, it stores the incoming result, marks label,
 * and calls load again with a null first argument and itself as the continuation, so load receives
 * the stored result and label through this object.
 */
package app.session;

import app.main.ConfirmDialogState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiStepTask this$0;
    public MultiStepTask L$0;
    public ConfirmDialogState L$1;

    public StepContinuation(MultiStepTask task, Continuation continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the state machine knows it is resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}

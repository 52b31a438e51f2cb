/*
 * Holds the suspended state of MainViewModel.processText between resumptions: the saved locals,
 * the resume result and the state label.
 */
package app.main;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation2 extends ContinuationImpl {
    public MainViewModel viewModel;
    public String text;
    public List items;
    public Object result;
    public int stateLabel;
    public final MainViewModel owner;

    public ViewModelContinuation2(MainViewModel vm, Continuation continuation) {
        super(continuation);
        this.owner = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of stateLabel is set before processText is called again with this
        // continuation and a null text argument.
        this.stateLabel |= Integer.MIN_VALUE;
        return MainViewModel.processText(this.owner, null, this);
    }
}

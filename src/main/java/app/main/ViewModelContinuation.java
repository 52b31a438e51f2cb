/*
 * Saves the value handed back on resumption and re-enters refreshLiveGroups; the spilled fields
 * are public and this class never writes them.
 */
package app.main;

import java.util.Set;

import app.rules.LocationKey;

/** Continuation state of MainViewModel.refreshLiveGroups. */
public final class ViewModelContinuation extends suspend.ContinuationImpl {

    public ViewModelContinuation(MainViewModel viewModel, suspend.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    public MainViewModel spilledViewModel;
    public Set spilledSet;
    public LocationKey spilledTarget;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before the call, e.g. 1 becomes 0x80000001; refreshLiveGroups
        // receives null as its second argument.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.refreshLiveGroups(this.viewModel, null, this);
    }
}

/*
 * A block bound to a MainViewModel and a state that, when run, clears the selected ids unless the
 * state reads true. a builds a fresh copy tied to a new continuation, and i creates that copy and
 * calls its e directly with kotlin.Unit. e first rethrows a failed result through
 * kotlin.ResultKt.throwOnFailure and then does its work.
 */
package app.ui;

import app.main.MainViewModel;

public final class PendingActionCoroutine extends u4.i implements B4.e_2 {
    public final MainViewModel viewModel;
    public final v0.U_2 pendingState;

    public PendingActionCoroutine(MainViewModel mainViewModel, v0.U_2 mutableState, s4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.pendingState = mutableState;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new PendingActionCoroutine(this.viewModel, this.pendingState, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument is cast to M4.C_2 but not stored in the copy.
        PendingActionCoroutine coroutine = (PendingActionCoroutine) a((M4.C_2) obj, (s4.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.e(unit);
        return unit;
    }

    @Override
    public final Object e(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read through ListHelpers.getBooleanValue. When it reads true, the selection
        // is kept.
        if (!ListHelpers.getBooleanValue(this.pendingState)) {
            kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
            this.viewModel.setSelectedIds(emptySet);
        }
        return kotlin.Unit.INSTANCE;
    }
}

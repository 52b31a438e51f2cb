/*
 * A block bound to a MainViewModel and a state that, when run, opens a new url-test group draft if
 * the state reads true. a makes a copy tied to a new continuation, and i runs that copy's e with
 * kotlin.Unit. e first rethrows a failed result and then does its work.
 */
package app.ui;

import app.group.GroupDraft;
import app.main.MainViewModel;

public final class UrlTestCoroutine extends u4.i implements B4.e_2 {
    public final MainViewModel viewModel;
    public final v0.U_2 urlTesting;

    public UrlTestCoroutine(MainViewModel mainViewModel, v0.U_2 mutableState, s4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.urlTesting = mutableState;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        v0.U_2 mutableState = this.urlTesting;
        return new UrlTestCoroutine(this.viewModel, mutableState, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        UrlTestCoroutine coroutine = (UrlTestCoroutine) a((M4.C_2) obj, (s4.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.e(unit);
        return unit;
    }

    @Override
    public final Object e(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is cast to Boolean and unboxed, so a null value throws here.
        if (((Boolean) this.urlTesting.getValue()).booleanValue()) {
            // The draft has type "url-test", empty strings in the second and fourth positions, an
            // empty member list, and null everywhere else.
            GroupDraft groupDraft = new GroupDraft(
                    null,
                    "",
                    "url-test",
                    "",
                    null,
                    null,
                    kotlin.collections.EmptyList.INSTANCE,
                    null
            );
            MainViewModel mainViewModel = this.viewModel;
            // pendingMembers is cleared before editingGroup receives the draft, and
            // refreshingState is set to false last. When urlTesting reads false, none of the three
            // change.
            mainViewModel.pendingMembers.setValue(null);
            mainViewModel.editingGroup.setValue(groupDraft);
            mainViewModel.refreshingState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

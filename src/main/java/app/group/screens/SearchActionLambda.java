/*
 * Runs one of two submit actions over a captured MainViewModel, a follow-up action and an s0.U_2
 * holding the typed text. The constructor's argument order selects the case: (view model, action,
 * state) gives case 0, and (action, view model, state) gives case 1. Both read the text at invoke
 * time, so they act on whatever the state holds when triggered.
 */
package app.group.screens;

import M4.d0_2;

import app.main.MainViewModel;

import app.subscription.InstallLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchActionLambda implements Function0 {
    public final int classId;
    public final Function0 action;
    public final MainViewModel store;
    public final s0.U_2 state;

    public SearchActionLambda(MainViewModel mainViewModel, Function0 action, s0.U_2 mutableState) {
        this.classId = 0;
        this.store = mainViewModel;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The text is cast to String and checked as non-null, so a null value throws
                // before the view model is touched.
                String str = (String) this.state.getValue();
                MainViewModel mainViewModel = this.store;
                mainViewModel.getClass();
                Intrinsics.checkNotNullParameter(str, "name");
                d0_2 mutableStateSlot = mainViewModel.messageState;
                InstallLink installLink = (InstallLink) mutableStateSlot.getValue();
                // Nothing happens unless messageState holds an InstallLink and addSubscription
                // accepts the name with that link's url; only then is the slot given null and the
                // follow-up action run, so a rejected add leaves the link in place.
                if (installLink != null && mainViewModel.addSubscription(str, installLink.url)) {
                    mutableStateSlot.j(null);
                    this.action.invoke();
                    break;
                }
                break;
            default:
                // When H4.i.G0 returns false for the text, the action runs first, then the text is
                // read again, passed through H4.i.d1 and handed to onInputChanged as a string;
                // otherwise nothing is done.
                if (!H4.i.G0((String) this.state.getValue())) {
                    this.action.invoke();
                    String trim = H4.i.d1((String) this.state.getValue()).toString();
                    this.store.onInputChanged(trim);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public SearchActionLambda(Function0 action, MainViewModel mainViewModel, s0.U_2 mutableState) {
        this.classId = 1;
        this.action = action;
        this.store = mainViewModel;
        this.state = mutableState;
    }
}

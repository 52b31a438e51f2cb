/*
 * Maps a numeric variant to one action on a MainViewModel, so one no-argument callable type can
 * stand for several view-model operations. The variant is fixed at construction and invoke
 * switches on it. Every branch casts field P to MainViewModel, and every call returns k4.p_2.a.
 */
package app.scan;

import app.main.MainViewModel;
import app.main.ViewModelTask;

public final class ActionReference extends z4.h_2 implements y4.a_2 {
    public final int variant;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MainViewModel) this.P).parseSubscriptionInput();
                break;
            case 1:
                ((MainViewModel) this.P).clearSelection();
                break;
            case 2:
                ((MainViewModel) this.P).clearSelection();
                break;
            case 3:
                ((MainViewModel) this.P).refreshNodes();
                break;
            case 4:
                MainViewModel mainViewModel = (MainViewModel) this.P;
                Boolean boolValueOf = Boolean.TRUE;
                M4.d0_2 loadingState = mainViewModel.loadingState;
                // getClass on loadingState throws NullPointerException if it is null, before
                // Boolean.TRUE is handed to k.
                loadingState.getClass();
                loadingState.k(null, boolValueOf);
                break;
            case 5:
                ((MainViewModel) this.P).refreshNodes();
                break;
            case 6:
                ((MainViewModel) this.P).alertState.j(null);
                break;
            // Any variant other than 0 to 6 launches a ViewModelTask in the view model's
            // viewModelScope through J4.F_2.A.
            default:
                MainViewModel mainViewModel2 = (MainViewModel) this.P;
                mainViewModel2.getClass();
                J4.F_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel2), J4.P_2.c, null, new ViewModelTask(mainViewModel2, null), 2);
                break;
        }
        return k4.p_2.a;
    }
}

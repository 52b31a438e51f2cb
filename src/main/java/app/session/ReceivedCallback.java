/*
 * Two-argument callback that takes a pair of strings, stores the second in the given MutableState
 * and passes the first to MainViewModel.setText, then returns Unit. It presents itself as a
 * reference to a function named received. An index picks a branch, but every index takes the same
 * path in both the constructor and invoke.
 */
package app.session;

import androidx.compose.runtime.MutableState;
import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReceivedCallback extends FunctionReferenceImpl implements Function2 {
    public final int index;
    public final MainViewModel viewModel;
    public final MutableState state;

    public ReceivedCallback(int i, MutableState state, MainViewModel viewModel) {
        super(2, Intrinsics.Kotlin.class, "received", "TvApp$received(Lcom/valrilin/android/ui/MainViewModel;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.index = i;
        switch (this.index) {
            case 1:
                this.viewModel = viewModel;
                this.state = state;
                break;
            default:
                this.viewModel = viewModel;
                this.state = state;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                String p0 = (String) obj;
                String p1 = (String) obj2;
                // The null checks run before any write, so a null argument throws while both the
                // state and the view model are still unchanged.
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                // The state is written first, and only then is setText called with the other
                // string.
                this.state.setValue(p1);
                this.viewModel.setText(p0);
                return Unit.INSTANCE;
            default:
                String p02 = (String) obj;
                String p12 = (String) obj2;
                Intrinsics.checkNotNullParameter(p02, "p0");
                Intrinsics.checkNotNullParameter(p12, "p1");
                this.state.setValue(p12);
                this.viewModel.setText(p02);
                return Unit.INSTANCE;
        }
    }
}

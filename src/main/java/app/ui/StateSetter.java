/*
 * Runs a zero-argument action chosen by kind using two captured objects. Kinds 0 and 1 and every
 * kind outside 0 to 3 store target, cast as GroupWithMembers, Node or Subscription, into the
 * MutableState held in state; kind 2 closes a live connection and kind 3 deletes a subscription,
 * each by the id read from state, through the MainViewModel in target.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.config.GroupWithMembers;
import app.config.Node;
import app.config.Subscription;
import app.main.CloseConnection;
import app.main.MainViewModel;
import app.rules.LiveConnection;
import kotlin.Unit;
import v0.MutableState;

public final class StateSetter implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;
    /**
     * Either the MutableState written to, or for kinds 2 and 3 the LiveConnection or Subscription
     * whose id is used.
     */
    public final Object state;

    public StateSetter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue((GroupWithMembers) this.target);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.state).setValue((Node) this.target);
                return Unit.INSTANCE;
            case 2:
                String str = ((LiveConnection) this.state).id;
                MainViewModel mainViewModel = (MainViewModel) this.target;
                mainViewModel.getClass();
                // launch returns at once; CloseConnection runs on the IO dispatcher within the
                // view model's scope, so this action does not wait for the close.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CloseConnection(str, null));
                return Unit.INSTANCE;
            case 3:
                String str2 = ((Subscription) this.state).subscriptionId;
                ((MainViewModel) this.target).deleteItem(str2);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.state).setValue((Subscription) this.target);
                return Unit.INSTANCE;
        }
    }
}

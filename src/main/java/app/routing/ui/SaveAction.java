/*
 * Holds the confirm callback and the three field states. The texts are read when invoke runs, not
 * when SaveAction is built, so the callback gets what the fields show at the moment of the tap.
 */
package app.routing.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.State;

/**
 * The add-rule-set dialog's confirm (ProxyTextFieldContent): calls the dialog's onConfirm with the
 * current texts of its three fields (URL, name, outbound).
 */
public final class SaveAction implements kotlin.jvm.functions.Function0<Object> {
    public final Function3 action;
    public final State text;
    public final State first;
    public final State second;

    public SaveAction(Function3 action, State text, State first, State second) {
        this.action = action;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Values go to action in the order text, first, second. The action's return value is
        // dropped and Unit is returned.
        this.action.invoke(this.text.getValue(), this.first.getValue(), this.second.getValue());
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Turns a two-argument action and a completion callback into a no-argument function, which
 * ProxyDialogContent remembers as its scaffold's first argument. Each invoke reads the current
 * values of the two states, passes them to the action in that order, and then may call onDone.
 * Variant 0 reads the first state as a List and always finishes. Any other variant reads both
 * states as Strings and finishes only when the action returns true.
 */
package app.routing.ui;

import java.util.List;

import runtime.State;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProxyActionRunner implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final Function2 action;
    public final Function0 onDone;
    public final MutableState firstState;
    public final MutableState secondState;

    public ProxyActionRunner(int i, Function0 function0, Function2 function2, MutableState mutableState, MutableState mutableState2) {
        this.variant = i;
        this.action = function2;
        this.onDone = function0;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onDone;
        Function2 function2 = this.action;
        State second = this.secondState;
        State first = this.firstState;
        switch (this.variant) {
            case 0:
                {
                    List ruleTypes = RoutingScreensKt.ruleTypes;
                    // The casts assume the stored types. A state holding anything else fails with
                    // ClassCastException before onDone runs.
                    function2.invoke((List) first.getValue(), (String) second.getValue());
                    function0.invoke();
                    return unit;
                }
            default:
                // Close only when the action reports success
                if ((Boolean) function2.invoke((String) first.getValue(), (String) second.getValue())) {
                    function0.invoke();
                }
                return unit;
        }
    }
}

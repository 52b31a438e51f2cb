/*
 * Callback that casts its argument to Boolean, ignores the value, and calls toggleId on the view
 * model with the stored index; j forwards to invoke.
 */
package app.ui;

import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemberToggleAction implements B4.c_2 {
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

    public final MainViewModel owner;
    public final int index;

    public MemberToggleAction(int index, MainViewModel owner) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        owner.toggleId(index);
        return Unit.INSTANCE;
    }
}

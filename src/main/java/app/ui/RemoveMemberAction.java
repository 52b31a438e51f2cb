/*
 * No-argument callback that calls toggleId on the view model with the stored index each time it
 * runs and returns Unit.
 */
package app.ui;

import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveMemberAction implements kotlin.jvm.functions.Function0<Object> {
    public final MainViewModel owner;
    public final int index;

    public RemoveMemberAction(int index, MainViewModel owner) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        owner.toggleId(index);
        return Unit.INSTANCE;
    }
}

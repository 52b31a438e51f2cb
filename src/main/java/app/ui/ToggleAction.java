/*
 * Replays SelectionMarks.ExpandToggleButton (kind 0, built by the checked-first constructor) or
 * SelectionMarks.CheckableItem (kind 1, built by the callback-first constructor). It passes the
 * stored checked state and callback when i runs with a composer.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import B4.e_2;
import kotlin.Unit;
import v0.d_2;
import v0.o_2;

public final class ToggleAction implements e_2 {
    public final int kind;
    public final boolean checked;
    public final Function0 onToggle;
    public final int changed;

    public ToggleAction(Function0 onToggle, boolean checked, int changed) {
        this.kind = 1;
        this.onToggle = onToggle;
        this.checked = checked;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object intvalue) {
        int kind = this.kind;
        o_2 composer2 = (o_2) composer;
        ((Integer) intvalue).intValue();
        switch (kind) {
            case 0:
                // The second argument of i must be an Integer; changed goes in with its lowest bit
                // set through d_2.b0, so 0 becomes b0(1).
                SelectionMarks.ExpandToggleButton(d_2.b0(this.changed | 1), this.onToggle, composer2, this.checked);
                return Unit.INSTANCE;
            default:
                SelectionMarks.CheckableItem(d_2.b0(this.changed | 1), this.onToggle, composer2, this.checked);
                return Unit.INSTANCE;
        }
    }

    public ToggleAction(boolean checked, Function0 onToggle, int changed) {
        this.kind = 0;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
    }
}

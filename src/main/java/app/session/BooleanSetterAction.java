/*
 * Zero-argument callback that casts its target to M4.q_2, passes a fixed Boolean to its Y method
 * and returns Unit. Index 0 passes TRUE, and every other index passes FALSE.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanSetterAction implements kotlin.jvm.functions.Function0<Object> {
    public final M4.p_2 target;
    public final int index;

    public BooleanSetterAction(M4.p_2 target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The default branch behaves like index 1, so only index 0 ever sends TRUE.
        switch (this.index) {
            case 0:
                Boolean bool = Boolean.TRUE;
                ((M4.q_2) this.target).Y(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                ((M4.q_2) this.target).Y(bool2);
                return Unit.INSTANCE;
            default:
                Boolean bool3 = Boolean.FALSE;
                ((M4.q_2) this.target).Y(bool3);
                return Unit.INSTANCE;
        }
    }
}

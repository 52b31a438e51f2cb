/*
 * Calls ProgressLabel with the stored value and flags computed as b0(changed | 1).
 */
package app.ui;

import app.tvqr.ui.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLabelLambda implements Function2 {
    public final int changed;
    public final int value;

    /**
     * The constructor takes (value, changed), the reverse of the field order.
     */
    public ProgressLabelLambda(int i, int i2) {
        this.changed = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        ComposeHelpersKt.ProgressLabel(this.value, v0.d_2.b0(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}

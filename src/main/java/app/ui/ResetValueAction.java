/*
 * Wraps one state holder as a Function0 whose invoke sets its value to null and returns Unit; both
 * tag branches do the same.
 */
package app.ui;

public final class ResetValueAction implements kotlin.jvm.functions.Function0<Object> {
    public final int tag;
    public final v0.U_2 target;

    public ResetValueAction(v0.U_2 state, int tag) {
        this.tag = tag;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.target.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.target.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}

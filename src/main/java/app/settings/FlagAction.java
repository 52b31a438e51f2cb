/*
 * A no-argument callback with two modes fixed by the constructor: kind 0 stores the flag in a
 * v0.U_2 via setValue, kind 1 hands the inverted flag to a B4.c_2 through j; both return Unit.
 */
package app.settings;

import java.time.format.DateTimeFormatter;

public final class FlagAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagAction(boolean bool, v0.U_2 state) {
        this.kind = 0;
        this.flag = bool;
        this.target = state;
    }

    public FlagAction(B4.c_2 callback, boolean z) {
        this.kind = 1;
        this.target = callback;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // reads the shared formatter; the value itself is not used
                DateTimeFormatter formatter = BackupScreens.compactStampFormatter;
                Boolean value = this.flag;
                ((v0.U_2) this.target).setValue(value);
                return unit;
            default:
                // Example: flag true sends false, so the callback always gets the opposite of the
                // value captured at construction.
                Boolean toggled = !this.flag;
                ((B4.c_2) this.target).j(toggled);
                return unit;
        }
    }
}

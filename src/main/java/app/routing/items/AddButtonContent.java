/*
 * Each list builds one instance with its dialog flag and kind. h draws the row, keeps one
 * OpenDialog for the flag across calls and picks the label by kind.
 */
package app.routing.items;

import app.routing.ui.ComposableSingletons;

/**
 * The "add" row under a list of the routing tab (PresetsContentBuilder): a text button that opens
 * the list's add dialog by setting its flag. Kind 3 is under the app rules (the add-app dialog),
 * kind 4 under the rule sets (the add-rule-set dialog).
 */
public final class AddButtonContent implements B4.f_2 {
    public final v0.U_2 dialogFlag;
    public final int kind;

    public AddButtonContent(v0.U_2 dialogFlag, int kind) {
        this.dialogFlag = dialogFlag;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When this bit test holds and B() returns true, P() is called and the body is skipped,
        // returning Unit.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        composer.W(-1187434690);
        boolean flagChanged = composer.f(this.dialogFlag);
        Object remembered = composer.K();
        // A new OpenDialog is made only when flagChanged is true or K() returned v0.l_2.a;
        // otherwise the instance from an earlier call is reused.
        if (flagChanged || remembered == v0.l_2.a) {
            remembered = new OpenDialog(this.dialogFlag);
            composer.g0(remembered);
        }
        composer.p(false);
        // Only kind 3 gets lambda3; every other kind, 4 included, gets lambda2.
        D0.c_2 label = this.kind == 3 ? ComposableSingletons.lambda3 : ComposableSingletons.lambda2;
        s0.P0_2.i(remembered, androidx.compose.foundation.layout.a_2.j(H0.n_2.a, 8, 0), false, null, null, null, null, null, null,
                label, composer, 805306368, 508);
        return kotlin.Unit.INSTANCE;
    }

    /** Sets the dialog's flag: the dialog shows while it is true. */
    static final class OpenDialog implements kotlin.jvm.functions.Function0<Object> {
        final v0.U_2 flag;

        OpenDialog(v0.U_2 flag) {
            this.flag = flag;
        }

        @Override
        public Object invoke() {
            // This only sets true; nothing in this class sets the flag back to false.
            this.flag.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
    }
}

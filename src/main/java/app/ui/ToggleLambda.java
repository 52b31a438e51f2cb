/*
 * A two-argument callback with three drawing modes chosen by index, each driven by enabled and the
 * payload. Index 0 draws Icons.chevronIcon with a label chosen by enabled and a float taken from
 * the payload state. Index 1 passes the payload as the action to s0.P0_2.i with enabled inverted.
 * Any other index passes the payload as content to s0.G0_2.a with one of two text styles. The
 * second argument is read as a Number and tested the same way in every mode.
 */
package app.ui;

import app.ticker.SwitchKt;

import app.main.Icons;
import app.routing.ui.ComposableSingletons;

/**
 * The type of payload depends on index. For 0 it is a v0.L0_2 holding a Number, for 1 it is a
 * kotlin.jvm.functions.Function0, and otherwise it is a D0.c_2. A mismatch throws ClassCastException on first composition.
 */
public final class ToggleLambda implements B4.e_2 {
    public final int index;
    public final boolean enabled;
    public final Object payload;

    public ToggleLambda(int index, Object payload, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final Object i(Object p02, Object p12) {
        v0.o_2 composer = (v0.o_2) p02;
        int changed = ((Number) p12).intValue();
        switch (this.index) {
            case 0:
                // P() runs only when the low two bits of changed equal 2 and B() returns true. For
                // changed = 6 with B() true nothing is drawn, while changed = 0 always draws.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    U0.f_2 icon = Icons.chevronIcon;
                    // enabled picks which of two string resource ids becomes the icon's label.
                    String label = i3.f_2.f0(this.enabled ? 2131755365 : 2131755368, composer);
                    // The state's current Number is read on each draw and converted to float for
                    // i3.f_2.W; a value of 90 gives 90.0F.
                    v0.L0_2 state = (v0.L0_2) this.payload;
                    long tint = SwitchKt.getColorScheme(composer).outline;
                    H0.n_2 companion = H0.n_2.a;
                    s0.E0_2.a(icon, label, i3.f_2.W(androidx.compose.foundation.layout.c_2.k(companion, 18), ((Number) state.getValue()).floatValue()), tint, composer, 6, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The flag passed is the inverse of enabled, so enabled = true gives false.
                    boolean z = !this.enabled;
                    D0.c_2 content = ComposableSingletons.label;
                    s0.P0_2.i((kotlin.jvm.functions.Function0) this.payload, null, z, null, null, null, null, null, null, content, composer, 805306368, 506);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // enabled = true chooses lightTextStyles and false chooses darkTextStyles; the
                    // typography is the same either way.
                    s0.G0_2.a(this.enabled ? SwitchKt.lightTextStyles : SwitchKt.darkTextStyles, null, SwitchKt.typography, (D0.c_2) this.payload, composer, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

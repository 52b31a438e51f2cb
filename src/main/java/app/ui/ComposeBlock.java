/*
 * Provides two composable bodies chosen by kind, each calling s0.P0_2.i with a click handler and
 * fixed content. Kind 0 wraps onClick and state in a DismissAction read through the composer's K
 * and stored with g0, building a new one whenever f reports onClick changed or K returns the
 * v0.l_2.a marker. Any other kind passes onClick directly and sends the negation of the state's
 * Boolean as the third argument.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import B4.Function2;
import app.settings.LambdaKeysG;
import kotlin.Unit;
import v0.Composer;
import v0.MutableState;

public final class ComposeBlock implements B4.Invoke2 {
    public final int kind;
    public final Function0 onClick;
    public final MutableState state;

    public ComposeBlock(Function0 onClick, MutableState state, int i) {
        this.kind = i;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and B() returns true, P()
                // is called instead of the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(-1752135851);
                    Function0 function0 = this.onClick;
                    boolean changed = composer.f(function0);
                    Object remembered = composer.K();
                    // Otherwise the object returned by K() is used as the handler.
                    if (changed || remembered == v0.l_2.a) {
                        remembered = new DismissAction((kotlin.jvm.functions.Function0) function0, (v0.b0_2) this.state, 1);
                        composer.g0(remembered);
                    }
                    Function0 function02 = (Function0) remembered;
                    composer.p(false);
                    s0.P0_2.i(function02, null, false, null, null, null, null, null, null, ComposableSingletons.lambda2, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // The state must hold a non-null Boolean; true here yields false in the third
                    // position.
                    s0.P0_2.i(this.onClick, null, !((Boolean) this.state.getValue()).booleanValue(), null, null, null, null, null, null, LambdaKeysG.LAMBDA_B, composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}

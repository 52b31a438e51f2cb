/*
 * Wraps a call to UiComponents.StatusCodeText with a stored argument and stored flags, so the call
 * can be run later with only a composer.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgumentLambda implements B4.Invoke2 {
    public final int kind;
    public final Integer argument;
    public final int changedFlags;

    public ArgumentLambda(int changedFlags, int kind, Integer argument) {
        this.kind = kind;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument of invoke is not read; the stored changedFlags, with bit 0 set, go
        // through v0.d_2.b0 and that result is passed on. Both switch branches make the same call.
        int updateChangedFlags = v0.d_2.b0(this.changedFlags | 1);
        switch (kind) {
            case 0:
                UiComponents.StatusCodeText(argument, (compose.Composer) (Object) (v0.o_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                UiComponents.StatusCodeText(argument, (compose.Composer) (Object) (v0.o_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}

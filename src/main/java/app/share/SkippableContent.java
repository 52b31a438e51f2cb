package app.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.o_2;

// Empty composable content: it only skips the group when the composer allows it.
public final class SkippableContent implements B4.Invoke2 {
    public static final SkippableContent INSTANCE = new SkippableContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // Nothing is emitted either way. This check only decides whether P() is called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}

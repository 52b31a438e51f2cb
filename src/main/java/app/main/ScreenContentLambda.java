/*
 * Draws one part of a screen entry as a composable callback, with the screen and a kind fixed at
 * construction; the first argument is the Composer and the second is the changed mask.
 */
package app.main;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kind 0 draws the screen's icon, any other kind its label text.
public final class ScreenContentLambda implements Function2 {
    public final LoadState screen;
    public final int kind;

    public ScreenContentLambda(LoadState screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public Object invoke(Object obj, Object p1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the mask's low two bits equal 2 and the composer allows skipping, drawing
                // is skipped: a mask of 6 gives 6 & 3 = 2 and skips, while a mask of 7 gives 3 and
                // draws.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    p0.F0_2.a(screen.icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The label branch uses the same skip test, then passes the screen's kind and the
                // composer to X2.u_2.c0 and hands its result to the text call.
                if ((((Number) p1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    p0.d3_2.b(X2.u_2.c0(screen.kind, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}

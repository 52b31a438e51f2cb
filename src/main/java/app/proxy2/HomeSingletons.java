/*
 * Holds five lambdas that are created once, when the class loads, and then shared by every use.
 * Each is a D0.c_2 given a ChainError: either one made here from a string resource or 0, with null
 * and a final int, or one of ChainError's own static instances.
 */
package app.proxy2;

import app.ui.ChainError;
import com.valrilin.android.R;

/**
 * The home list's fixed content lambdas (ComposableSingletons-style, built once): the private DNS
 * notice, the add button's label of the empty list (app.ui ContentLambda's default kind), the
 * closing divider and bottom space, and the empty icon slot of the run-mode segments (app.ui
 * ContentLambda2 kind 14).
 */
public final class HomeSingletons {
    public static final D0.c_2 headerLambda = new D0.c_2(-1924106917, new ChainError(R.string.home_private_dns, null, 0), false);
    public static final D0.c_2 buttonLambda = new D0.c_2(1309455437, ChainError.addLabel, false);
    public static final D0.c_2 dividerLambda = new D0.c_2(-392816233, new ChainError(0, null, 1), false);
    public static final D0.c_2 spacerLambda = new D0.c_2(1562139318, ChainError.bottomSpacer, false);
    public static final D0.c_2 skipLambda = new D0.c_2(-1045362212, new ChainError(0, null, 0), false);

    private HomeSingletons() {
    }
}

/*
 * Draws from two final fields: the latency, which may be null, and the actions array. The actions
 * are always drawn through UiComponents.OptionGroup, after any latency text. The composer arrives
 * as an untyped argument and is cast for both calls.
 */
package app.rules;

import app.main.MenuItem2;
import app.main.UiComponents;

/**
 * The trailing content of a list row (AppHelpers.ClickablePreference): the latency in ms, coloured
 * by how good it is (nothing when not tested), then the row's action buttons.
 */
public final class LatencyTrailing implements B4.f_2 {
    public final Integer latencyMs;
    public final MenuItem2[] actions;

    public LatencyTrailing(Integer latencyMs, MenuItem2[] actions) {
        this.latencyMs = latencyMs;
        this.actions = actions;
    }

    @Override
    public final Object h(Object rowScope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        // Null skips only the latency text; the actions still follow.
        if (this.latencyMs != null) {
            UiComponents.StatusCodeText(this.latencyMs, (compose.Composer) composer, 0);
        }
        UiComponents.OptionGroup(this.actions, (compose.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

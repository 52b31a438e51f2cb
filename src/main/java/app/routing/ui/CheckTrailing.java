/*
 * Draws a row's trailing switch from a checked value fixed at construction; the field is final, so
 * showing a new state takes a new instance. The h entry receives the scope, the composer and the
 * changed flags as untyped objects, ignores the scope and casts the other two before drawing.
 */
package app.routing.ui;

/**
 * The trailing content of RoutingScreensKt.CheckItem: a switch showing {@code checked}. It has
 * no callback of its own: the whole row toggles (the row's selectable modifier).
 */
public final class CheckTrailing implements B4.f_2 {
    public final boolean checked;

    public CheckTrailing(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.material3.a_2.a(this.checked, null, null, null, false, RoutingScreensKt.outlinedFieldColors(composer),
                    null, composer, 48, 92);
        }
        return kotlin.Unit.INSTANCE;
    }
}

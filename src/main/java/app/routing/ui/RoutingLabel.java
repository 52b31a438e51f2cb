/*
 * One class stands for many fixed pieces of the routing tab. The factories fill only the fields
 * their style reads and leave the rest at null or zero: labelRes for text and icons, height for a
 * spacer, icon for an icon. Both entry points, i without a scope and h with one, cast their
 * arguments and call draw, which picks a branch by style.
 */
package app.routing.ui;

import app.dispatch.StringResources;
import app.ticker.SwitchKt;

/**
 * The fixed content lambdas of the routing tab (ComposableSingletons): section titles and hints
 * of the rule list, spacers, dialog titles, text-field labels and placeholders, button labels and
 * the add icon. One class, each instance drawing one of them; usable as a composable content
 * (composer, changed) or as a lazy-list item or row content (scope, composer, changed).
 */
public final class RoutingLabel implements B4.e_2, B4.f_2 {
    /** Plain text: dialog titles, field labels, button labels. */
    public static final int PLAIN = 0;
    /** A section title of the rule list. */
    public static final int TITLE = 1;
    /** A section hint of the rule list (small, muted). */
    public static final int HINT = 2;
    /** An empty space of {@link #height} dp. */
    public static final int SPACER = 3;
    /** An icon, with the text as its content description. */
    public static final int ICON = 4;

    public final int style;
    public final int labelRes;
    public final U0.f_2 icon;
    /**
     * Read only by the SPACER branch; the other factories pass 0.
     */
    public final float height;

    public RoutingLabel(int style, int labelRes, U0.f_2 icon, float height) {
        this.style = style;
        this.labelRes = labelRes;
        this.icon = icon;
        this.height = height;
    }

    public static RoutingLabel text(int labelRes) {
        return new RoutingLabel(PLAIN, labelRes, null, 0);
    }

    public static RoutingLabel title(int labelRes) {
        return new RoutingLabel(TITLE, labelRes, null, 0);
    }

    public static RoutingLabel hint(int labelRes) {
        return new RoutingLabel(HINT, labelRes, null, 0);
    }

    public static RoutingLabel spacer(float height) {
        return new RoutingLabel(SPACER, 0, null, height);
    }

    public static RoutingLabel icon(U0.f_2 icon, int descriptionRes) {
        // The description id is stored as labelRes, so 0 gives the icon a null content
        // description. This is the one case where draw checks for zero.
        return new RoutingLabel(ICON, descriptionRes, icon, 0);
    }

    @Override
    public final Object i(Object composer, Object changed) {
        return draw((v0.o_2) composer, ((Number) changed).intValue());
    }

    /** As the content of a lazy-list item or a row: the scope is not used. */
    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        return draw((v0.o_2) composer, ((Number) changed).intValue());
    }

    private Object draw(v0.o_2 composer, int changed) {
        // The test here masks with 3 and compares with 2, unlike the 17 and 16 of the row
        // contents. When it holds and composer.B() is true, composer.P() is called and nothing is
        // drawn.
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        H0.n_2 modifier = H0.n_2.a;
        switch (this.style) {
            case SPACER:
                e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, this.height), composer);
                break;
            case ICON:
                // Only this branch checks labelRes for zero. The text branches pass it straight to
                // stringResource, so text labels need a real resource id.
                s0.E0_2.a(this.icon, this.labelRes == 0 ? null : StringResources.stringResource(this.labelRes, composer), null, 0L,
                        composer, 0, 12);
                break;
            case TITLE:
                // Title and hint differ in colour (primary against onSurfaceVariant), in size (13
                // against 12), in the second of the four layout numbers (20 against 6) and in the
                // title's u1.m_2.T argument.
                s0.d3_2.b(StringResources.stringResource(this.labelRes, composer),
                        androidx.compose.foundation.layout.a_2.l(modifier, 16, 20, 16, 6),
                        SwitchKt.getColorScheme(composer).primary, E.e_2.z(13), null, u1.m_2.T, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131024);
                break;
            case HINT:
                s0.d3_2.b(StringResources.stringResource(this.labelRes, composer),
                        androidx.compose.foundation.layout.a_2.l(modifier, 16, 6, 16, 6),
                        SwitchKt.getColorScheme(composer).onSurfaceVariant, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131056);
                break;
            default:
                s0.d3_2.b(StringResources.stringResource(this.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws a group's title. When the lookup of selectedIndex in options gives a non-null value, it
 * instead emits a layout holding the title followed by that value as a subtitle in the color
 * scheme's onSurface color. Each branch is bracketed by its own W call with a distinct constant.
 */
package app.main;

import app.ticker.SwitchKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GroupHeader implements B4.Invoke2 {
    public final List options;
    public final int selectedIndex;
    public final String title;

    public GroupHeader(int selectedIndex, String title, List options) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        v0.o_2 composer2 = (v0.o_2) composer;
        // When the low two bits of flags equal 2 and composer2.B() is true, the body is skipped
        // through P() and nothing is emitted.
        if ((((Number) flags).intValue() & 3) == 2 && composer2.B()) {
            composer2.P();
        } else {
            List list = this.options;
            int i = this.selectedIndex;
            // A null result from o4.m_2.u0 for this index selects the title-only branch; any other
            // result becomes the subtitle text.
            String subtitle = (String) o4.m_2.u0(i, list);
            if (subtitle == null) {
                composer2.W(1201430012);
                v0.o_2 composer3 = composer2;
                s0.d3_2.b(
                        this.title, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        composer3, 0, 0, 131070);
                composer3.p(false);
            } else {
                composer2.W(1201506613);
                H0.n_2 emptyModifier = H0.n_2.a;
                e0.x_2 measurePolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer2, 0);
                int i2 = composer2.P;
                v0.e0_2 localMap = composer2.m();
                H0.q_2 modifier = H0.a_2.d(emptyModifier, composer2);
                g1.i b = g1.j_2.b;
                composer2.a0();

                if (composer2.O) {
                    // composer2.O decides between l(b) and j0(). Both paths then set the same
                    // three values through v0.d_2.X.
                    composer2.l(b);
                } else {
                    composer2.j0();
                }

                v0.d_2.X(g1.j_2.f, measurePolicy, composer2);
                v0.d_2.X(g1.j_2.e, localMap, composer2);
                g1.h_2 g2 = g1.j_2.g;
                // A1.l_2.X runs when O is set or when the value returned by K() differs from i2,
                // which was read from composer2.P above.
                if (composer2.O || !Intrinsics.areEqual(composer2.K(), i2)) {
                    A1.l_2.X(i2, composer2, i2, g2);
                }

                v0.d_2.X(g1.j_2.d, modifier, composer2);

                s0.d3_2.b(
                        this.title, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        composer2, 0, 0, 131070);

                s0.d3_2.b(
                        subtitle, null, SwitchKt.getColorScheme(composer2).onSurface,
                        E.e_2.z(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        composer2, 3072, 0, 131058);

                // This branch ends with two closing calls, against one in the title-only branch.
                composer2.p(true);
                composer2.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}

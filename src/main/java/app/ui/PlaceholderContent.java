/*
 * Supplies eight fixed composable bodies as shared instances, and the number given to the
 * constructor picks which one runs. Calling i with a composer and an integer flag value either
 * skips output or draws a single text or icon. Labels are string resources resolved through that
 * composer. Six branches hand an icon, a description and usually a size modifier to s0.E0_2.a. The
 * other two pass a resolved string to d3_2.b instead.
 */
package app.ui;

import app.dispatch.StringResources;
import app.main.Icons;
import app.ticker.SwitchKt;
import s0.d3_2;

public final class PlaceholderContent implements B4.e_2 {
    public static final PlaceholderContent ErrorMessage = new PlaceholderContent(0);
    public static final PlaceholderContent SortLabel = new PlaceholderContent(1);
    public static final PlaceholderContent EmptyMessage = new PlaceholderContent(2);
    public static final PlaceholderContent LoadingLabel = new PlaceholderContent(3);
    public static final PlaceholderContent NoConnectionIcon = new PlaceholderContent(4);
    public static final PlaceholderContent TitleText = new PlaceholderContent(5);
    public static final PlaceholderContent SearchIcon = new PlaceholderContent(6);
    public static final PlaceholderContent HintIcon = new PlaceholderContent(7);
    /**
     * Chooses the branch in i. Values 0 to 6 each have their own case, and every other value,
     * including 7, falls to the default branch.
     */
    public final int variant;

    public PlaceholderContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Every branch starts with the same test. When the low two bits of obj2 equal 2 and
        // composer.B() returns true, only composer.P() runs and nothing is drawn. For example,
        // obj2 = 6 has low bits 2 and can skip, while obj2 = 7 has low bits 3 and always draws.
        switch (this.variant) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Unlike variant 2, this text call passes E.e_2.z(13) in the fourth slot and a
                    // non-zero first flag value, so the two text variants are not interchangeable.
                    d3_2.b(StringResources.stringResource(2131755722, composer), null, 0L, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    s0.E0_2.a(Icons.sortIcon, StringResources.stringResource(2131755714, composer), androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 16), 0L, composer, 390, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    d3_2.b(StringResources.stringResource(2131755716, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    U0.f_2 icon = Icons.trashIcon;
                    String description = StringResources.stringResource(2131755041, composer);
                    // The tint is read from the composer's color scheme during each draw rather
                    // than being stored in the instance.
                    long tint = SwitchKt.getColorScheme(composer).error;
                    s0.E0_2.a(icon, description, androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 18), tint, composer, 390, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    U0.f_2 icon = Icons.chevronIcon;
                    // No content description is passed for this icon. Its first flag value is 438,
                    // where the other sized icons pass 390.
                    s0.E0_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 18), 0L, composer, 438, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This icon passes null where the others pass a size modifier, and takes its
                    // tint from the accent of the switch colors.
                    s0.E0_2.a(Icons.pulseIcon, StringResources.stringResource(2131755336, composer), null, SwitchKt.getSwitchColors(composer).accent, composer, 6, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    s0.E0_2.a(Icons.closeIcon, StringResources.stringResource(2131755038, composer), androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 20), 0L, composer, 390, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The icon comes from a call to a.a_2.A() rather than an Icons field. Modifier
                    // and tint are left at null and 0L.
                    s0.E0_2.a(a.a_2.A(), StringResources.stringResource(2131755035, composer), null, 0L, composer, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws one of eight fixed sheet elements, two texts and six icons, chosen by the index given at
 * construction. The shared static instances cover indexes 0 through 7. The i method either draws
 * by index or, when the low two bits of its second argument equal 2 and $composer.B() is true,
 * calls $composer.P() and draws nothing.
 */
package app.scan;

import p0.F0_2;
import p0.d3_2;

import app.main.AppIcons;

public final class SheetComposables implements y4.e_2 {
    public static final SheetComposables SMALL_TEXT = new SheetComposables(0);
    public static final SheetComposables SORT_ICON = new SheetComposables(1);
    public static final SheetComposables TEXT = new SheetComposables(2);
    public static final SheetComposables TRASH_ICON = new SheetComposables(3);
    public static final SheetComposables CHEVRON_ICON = new SheetComposables(4);
    public static final SheetComposables PULSE_ICON = new SheetComposables(5);
    public static final SheetComposables CLOSE_ICON = new SheetComposables(6);
    public static final SheetComposables DEFAULT_ICON = new SheetComposables(7);
    /**
     * Values 0 to 6 select a specific element, and 7 or any other value falls to the default
     * branch.
     */
    public final int index;

    public SheetComposables(int i) {
        // index 选择绘制哪一个文本或图标。
        this.index = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.o_2 $composer = (s0.o_2) obj;
        // The mask keeps only the two lowest bits, so a flags value of 6 (binary 110) gives 2 and,
        // with B() true, skips drawing, while 5 gives 1 and always draws.
        if (((((Number) obj2).intValue() & 3) != 2) || !$composer.B()) {
            switch (this.index) {
                case 0:
                    // Case 0 is the only text given an explicit size argument, w4.n_2.e(13); case
                    // 2 passes 0L in that position.
                    d3_2.b(X2.u_2.c0(2131755722, $composer), null, 0L, w4.n_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131062);
                    break;
                case 1:
                    F0_2.a(AppIcons.sortIcon, X2.u_2.c0(2131755714, $composer), androidx.compose.foundation.layout.c_2.k(E0.n_2.a, 16), 0L, $composer, 390, 8);
                    break;
                case 2:
                    d3_2.b(X2.u_2.c0(2131755716, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    break;
                case 3:
                    // The trash and pulse icons are the only cases that pass a tint value read
                    // through $composer instead of 0L.
                    F0_2.a(AppIcons.trashIcon, X2.u_2.c0(2131755041, $composer), androidx.compose.foundation.layout.c_2.k(E0.n_2.a, 18), C3.d_2.c($composer).g, $composer, 390, 0);
                    break;
                case 4:
                    // The chevron is the only icon that passes null as its description.
                    F0_2.a(AppIcons.chevronIcon, null, androidx.compose.foundation.layout.c_2.k(E0.n_2.a, 18), 0L, $composer, 438, 8);
                    break;
                case 5:
                    F0_2.a(AppIcons.pulseIcon, X2.u_2.c0(2131755336, $composer), null, C3.d_2.d($composer).j, $composer, 6, 4);
                    break;
                case 6:
                    F0_2.a(AppIcons.closeIcon, X2.u_2.c0(2131755038, $composer), androidx.compose.foundation.layout.c_2.k(E0.n_2.a, 20), 0L, $composer, 390, 8);
                    break;
                default:
                    // Any index outside 0 to 6 reaches this branch, including DEFAULT_ICON's 7,
                    // and its icon comes from W2.I_2.B() rather than AppIcons.
                    F0_2.a(W2.I_2.B(), X2.u_2.c0(2131755035, $composer), null, 0L, $composer, 0, 12);
                    break;
            }
        } else {
            $composer.P();
        }
        return k4.p_2.a;
    }
}

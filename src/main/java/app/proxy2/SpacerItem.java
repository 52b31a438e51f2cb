/*
 * Draws a spacer as a list item whose height is baseHeight + 1.5 × scaleHeight.
 */
package app.proxy2;

public final class SpacerItem implements B4.f_2 {
    public final float baseHeight;
    public final float scaleHeight;

    public SpacerItem(float baseHeight, float scaleHeight) {
        this.baseHeight = baseHeight;
        this.scaleHeight = scaleHeight;
    }

    @Override
    public final Object h(Object itemArg, Object composerArg, Object changedArg) {
        f0.b_2 item = (f0.b_2) itemArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // This is the same skip condition as ProxyStatusItem.h, so nothing is drawn when changed &
        // 17 equals 16 and composer.B() is true.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // For example, a base of 16 and a scale of 2 give 16 + 2 * 1.5 = 19.
            float height = baseHeight + scaleHeight * 1.5F;
            e0.e_2.b(androidx.compose.foundation.layout.c_2.e(H0.n_2.a, height), composer);
        }

        return kotlin.Unit.INSTANCE;
    }
}

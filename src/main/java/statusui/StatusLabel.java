/*
 * Builds the text inside ColumnContent's status block: one of two string resources, picked by
 * highlighted, drawn at weight 500 with the size value 13.
 */
package statusui;

import kotlin.jvm.internal.Intrinsics;

import O0.O_2;
import O0.v_2;

import android.content.Context;

import kotlin.Unit;

import v0.o_2;

public final class StatusLabel implements B4.e_2 {
    public final Context context;
    public final boolean highlighted;
    public final z2.a_2 activeColor;

    public StatusLabel(Context context, boolean active, z2.a_2 colorScheme) {
        this.context = context;
        this.highlighted = active;
        this.activeColor = colorScheme;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        o_2 $composer = (o_2) composer;

        int $changed = ((Number) changed).intValue();
        // When the low two bits of changed equal binary 10 and B() returns true, only P() runs and
        // no text is built.
        if ((0b11 & $changed) == 0b10 && $composer.B()) {
            $composer.P();
        } else {
            int runningLabelRes = this.highlighted ? 2131756045 : 2131756041;
            String buttonName = this.context.getString(runningLabelRes);
            Intrinsics.checkNotNullExpressionValue(buttonName, "getString(...)");

            // Highlighted text uses activeColor; otherwise a fixed color pair is built.
            z2.a_2 buttonTextColorScheme = this.highlighted ? this.activeColor : new z2.a_2(v_2.c, O_2.d(4278453530L));

            long fontSize = E.e_2.z(13);

            D2.b_2 fontWeight = new D2.b_2(500);

            E.e_2.e(buttonName, null, new D2.f_2(buttonTextColorScheme, new B1.m_2(fontSize), fontWeight, 120), 0b0, $composer, 0b0, 0b1010);
        }
        return Unit.INSTANCE;
    }
}

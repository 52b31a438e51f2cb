/*
 * Supplies three composable bodies, chosen by variant. Variant 0 fills a TextButton: when selected
 * is true it shows an accent-tinted Icon, a Spacer and one string; otherwise it shows only a
 * different string. ProxyTextFieldContent passes its inProgress flag as selected, so the first
 * layout appears while work is running. Variant 1 hands selected and the radioColors scheme to
 * androidx.compose.material3.a_2.a inside a SheetRow. The default variant forwards selected and a
 * per-call boolean to TvComponentsKt.Indicator.
 */
package app.routing.ui;

import app.session.TvComponentsKt;

import layout.SheetScope;
import layout.SpacerKt;

import material.Icon;
import material.TextFieldColors;
import material.TextKt;

import flow.EmptyModifier;
import flow.Modifier;

import kotlin.jvm.functions.Function3;

import runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.StringResources;

import kotlin.Unit;

import app.ticker.SwitchKt;

public final class ProxyButtonContent implements B4.Invoke3 {
    public final int variant;
    public final boolean selected;

    public ProxyButtonContent(int i, boolean z) {
        this.variant = i;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    SheetScope sheetScope = (SheetScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$TextButton");
                    // Skip test: when the change flags show the caller's inputs unchanged and the
                    // composer allows skipping, the earlier output of this group is reused and
                    // nothing below runs.
                    if ((intValue & 17) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (this.selected) {
                        // The two branches use different replace-group keys, so toggling selected
                        // swaps one group for the other instead of reusing slots laid out for the
                        // other branch.
                        composer.startReplaceGroup(-111092770);
                        long accent = SwitchKt.getSwitchColors(composer).accent;
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        Icon.Content(androidx.compose.foundation.layout.c_2.k(emptyModifier, 16), accent, 2, 0L, 0, composer, 390);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.o(emptyModifier, 8), composer);
                        TextKt.Text(StringResources.getString(2131755761, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-110837330);
                        TextKt.Text(StringResources.getString(2131755035, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.endReplaceGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SheetScope sheetScope2 = (SheetScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope2, "$this$SheetRow");
                    if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        TextFieldColors colors = RoutingScreensKt.radioColors(composer2);
                        Modifier padding = androidx.compose.foundation.layout.a_2.m(EmptyModifier.INSTANCE, 8, 0.0F, 0.0F, 0.0F, 14);
                        androidx.compose.material3.a_2.a(this.selected, null, padding, null, false, colors, null, composer2, 432, 88);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    Composer composer3 = (Composer) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    // If the caller left the boolean argument's bits under mask 6 clear, they are
                    // filled in here: 4 when composer.changed sees a new value, 2 when the value
                    // is the same.
                    if ((intValue3 & 6) == 0) {
                        intValue3 |= composer3.changed(booleanValue) ? 4 : 2;
                    }
                    // Skipping needs the masked flags to equal 18, which is the unchanged code 2
                    // plus bit 16. A changed argument puts 4 where 2 would be: 20 & 19 gives 16,
                    // so the body recomposes.
                    if ((intValue3 & 19) == 18 && composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // Shifting left by 3 and masking with 112 moves the argument's codes 2 and
                        // 4 to 16 and 32, the slot for Indicator's second parameter.
                        TvComponentsKt.Indicator(this.selected, booleanValue, composer3, (intValue3 << 3) & 112);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

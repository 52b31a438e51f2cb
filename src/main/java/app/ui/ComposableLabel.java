/*
 * Holds an int variant and a String label, and in i picks one of fourteen branches by variant.
 * Each branch casts the first argument to v0.o_2 and the second to a Number, then either calls
 * composer.P() or hands a string derived from label to d3_2.b. The branches differ only in how
 * that string is derived and in the size, color and int arguments passed along. The string is
 * either label unchanged, a lookup in ProtocolLabels.protocolNames, or the result of i3.f_2.f0 on
 * a mapped label. Both fields are final, so one instance always takes the same branch.
 */
package app.ui;

import app.ticker.SwitchKt;

import java.util.Map;

import app.proxy2.ProtocolLabels;
import app.routing.ui.RoutingScreensKt;
import s0.d3_2;
import app.settings2.SettingsScreens;

/** @noinspection ALL*/
public final class ComposableLabel implements B4.e_2 {
    /**
     * Selects the branch in i. Values 0 to 12 have their own cases. Any other value, including a
     * negative one, falls to the default branch, which is the only one that also passes a color.
     */
    public final int variant;
    /**
     * Source of the text in every branch. Cases 1, 7, 8 and 11 pass it through a lookup before
     * anything reaches d3_2.b.
     */
    public final String label;

    public ComposableLabel(int i, String str) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Variants 2, 3, 4, 5, 9, 10 and 12 run identical code: label with a 0L size, 0, 0 and
        // 131070. Variants 0 and 6 match each other, and so do 7 and 8.
        switch (variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int changed = ((Number) obj2).intValue();
                // The skip test looks only at the two low bits of changed. For example, changed 6
                // (binary 110) gives 2, so when composer.B() is true, composer.P() runs and d3_2.b
                // is not called. Changed 5 gives 1 and always reaches d3_2.b.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    String text = this.label;
                    // Unlike the plain variants, this passes a non-zero size from E.e_2.y(12.5)
                    // and uses 3072 and 131062 where they use 0 and 131070. These ints change
                    // together with the size argument.
                    d3_2.b(text, null, 0L, E.e_2.y(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                // Every branch returns kotlin.Unit.INSTANCE, whether it skipped or not.
                return kotlin.Unit.INSTANCE;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    String text2 = this.label;
                    // protocolNames is read as a raw Map keyed by the label. When a label has no
                    // entry, or maps to null, the label itself is shown.
                    Map map = (Map) ProtocolLabels.protocolNames;
                    String str = (String) map.get(text2);
                    if (str == null) {
                        str = text2;
                    }
                    // Compared with case 0, this passes E.e_2.z(12) instead of y(12.5), sets the
                    // fourteenth argument to 1, passes 3072 as the second trailing int and uses
                    // mask 122870.
                    d3_2.b(str, null, 0L, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 3072, 3072, 122870);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                v0.o_2 composer3 = (v0.o_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    String text3 = this.label;
                    d3_2.b(text3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                v0.o_2 composer4 = (v0.o_2) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    String text4 = this.label;
                    d3_2.b(text4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                v0.o_2 composer5 = (v0.o_2) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    String text5 = this.label;
                    d3_2.b(text5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                v0.o_2 composer6 = (v0.o_2) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    String text6 = this.label;
                    d3_2.b(text6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                v0.o_2 composer7 = (v0.o_2) obj;
                int changed7 = ((Number) obj2).intValue();
                if ((changed7 & 3) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    String text7 = this.label;
                    d3_2.b(text7, null, 0L, E.e_2.y(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3072, 0, 131062);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                v0.o_2 composer8 = (v0.o_2) obj;
                int changed8 = ((Number) obj2).intValue();
                if ((changed8 & 3) == 2 && composer8.B()) {
                    composer8.P();
                } else {
                    String text8 = this.label;
                    // The label is not passed directly. It goes through
                    // RoutingScreensKt.modeLabelRes and then i3.f_2.f0 with the composer, and that
                    // result is what d3_2.b receives, with size E.e_2.z(13).
                    d3_2.b(i3.f_2.f0(RoutingScreensKt.modeLabelRes(text8), composer8), null, 0L, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer8, 3072, 3072, 122870);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                v0.o_2 composer9 = (v0.o_2) obj;
                int changed9 = ((Number) obj2).intValue();
                if ((changed9 & 3) == 2 && composer9.B()) {
                    composer9.P();
                } else {
                    String text9 = this.label;
                    // Identical to case 7.
                    d3_2.b(i3.f_2.f0(RoutingScreensKt.modeLabelRes(text9), composer9), null, 0L, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer9, 3072, 3072, 122870);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                v0.o_2 composer10 = (v0.o_2) obj;
                int changed10 = ((Number) obj2).intValue();
                if ((changed10 & 3) == 2 && composer10.B()) {
                    composer10.P();
                } else {
                    String text10 = this.label;
                    d3_2.b(text10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                v0.o_2 composer11 = (v0.o_2) obj;
                int changed11 = ((Number) obj2).intValue();
                if ((changed11 & 3) == 2 && composer11.B()) {
                    composer11.P();
                } else {
                    String text11 = this.label;
                    d3_2.b(text11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                v0.o_2 composer12 = (v0.o_2) obj;
                int changed12 = ((Number) obj2).intValue();
                if ((changed12 & 3) == 2 && composer12.B()) {
                    composer12.P();
                } else {
                    String text12 = this.label;
                    // Same lookup shape as case 7, but through SettingsScreens.levelToStringRes,
                    // and with the default 0L size and mask 131070.
                    d3_2.b(i3.f_2.f0(SettingsScreens.levelToStringRes(text12), composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                v0.o_2 composer13 = (v0.o_2) obj;
                int changed13 = ((Number) obj2).intValue();
                if ((changed13 & 3) == 2 && composer13.B()) {
                    composer13.P();
                } else {
                    String text13 = this.label;
                    d3_2.b(text13, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                v0.o_2 composer14 = (v0.o_2) obj;
                int changed14 = ((Number) obj2).intValue();
                if ((changed14 & 3) == 2 && composer14.B()) {
                    composer14.P();
                } else {
                    String text14 = this.label;
                    // Reads SwitchKt.getColorScheme(composer14).onSurface on every non-skipped
                    // call and passes it with E.e_2.z(14) and mask 131058.
                    d3_2.b(text14, null, SwitchKt.getColorScheme(composer14).onSurface, E.e_2.z(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 3072, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Supplies twenty shared instances, each fixing a kind, whose h method runs the body chosen by
 * that kind with the scope, v0.o_2 and int flags it is handed. Most kinds resolve a string
 * resource through StringResources.getString with the same v0.o_2 and pass it to d3_2.b. The rest
 * call WidgetSection, UiComponents or e0.e_2 helpers, and the default kind also calls
 * SettingsScreens.infoRow. Each body first tests the flags and c.B(), and calls c.P() instead of
 * the else-branch call when that test passes. The only state is the final kind field, so one
 * instance always runs the same body.
 */
package app.settings;

import app.ticker.SwitchKt;

import app.settings2.SettingsScreens;

import app.dispatch.StringResources;
import app.main.ItemPosition;
import app.main.UiComponents;
import app.main.WidgetSection;
import app.support.AppHelpers;
import s0.d3_2;

// Three-argument composable content lambdas (button labels, list items, rows), selected by kind.
public final class ButtonLabels implements B4.f_2 {
    /**
     * Each SLOT_n holds kind n, so SLOT_0 through SLOT_19 map one-to-one onto cases 0 to 19 of h;
     * SLOT_19 hits case 19, not the default, which only an instance built directly with a kind
     * outside 0–19 reaches.
     */
    public static final ButtonLabels SLOT_0 = new ButtonLabels(0);
    public static final ButtonLabels SLOT_1 = new ButtonLabels(1);
    public static final ButtonLabels SLOT_2 = new ButtonLabels(2);
    public static final ButtonLabels SLOT_3 = new ButtonLabels(3);
    public static final ButtonLabels SLOT_4 = new ButtonLabels(4);
    public static final ButtonLabels SLOT_5 = new ButtonLabels(5);
    public static final ButtonLabels SLOT_6 = new ButtonLabels(6);
    public static final ButtonLabels SLOT_7 = new ButtonLabels(7);
    public static final ButtonLabels SLOT_8 = new ButtonLabels(8);
    public static final ButtonLabels SLOT_9 = new ButtonLabels(9);
    public static final ButtonLabels SLOT_10 = new ButtonLabels(10);
    public static final ButtonLabels SLOT_11 = new ButtonLabels(11);
    public static final ButtonLabels SLOT_12 = new ButtonLabels(12);
    public static final ButtonLabels SLOT_13 = new ButtonLabels(13);
    public static final ButtonLabels SLOT_14 = new ButtonLabels(14);
    public static final ButtonLabels SLOT_15 = new ButtonLabels(15);
    public static final ButtonLabels SLOT_16 = new ButtonLabels(16);
    public static final ButtonLabels SLOT_17 = new ButtonLabels(17);
    public static final ButtonLabels SLOT_18 = new ButtonLabels(18);
    public static final ButtonLabels SLOT_19 = new ButtonLabels(19);
    /**
     * Read once per h call to pick the branch; being final, an instance keeps its branch for its
     * whole life, so the shared SLOT instances can be handed out repeatedly.
     */
    public final int kind;

    /**
     * Any int is stored without checking; values other than 0 to 19, negatives included, fall to
     * the default branch of h.
     */
    public ButtonLabels(int i) {
        this.kind = i;
    }

    /**
     * obj is the receiver scope, obj2 the v0.o_2 passed to each drawing call, and obj3 a Number
     * read as int. The cast of obj depends on kind: e0.n0_2 for buttons and the row, f0.b_2 for
     * list items. Handing a slot to the wrong kind of caller therefore fails with
     * ClassCastException. Every path returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // Each case casts obj itself, so a null obj passes the cast and then throws in
        // checkNotNullParameter, while a null obj3 throws at intValue.
        switch (this.kind) {
            case 0:
                e0.n0_2 $this$Button = (e0.n0_2) obj;
                v0.o_2 c = (v0.o_2) obj2;
                int b = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // The else branch is bypassed only when bit 0 of b is clear, bit 4 is set and
                // c.B() returns true: b = 16 gives 16 & 17 = 16 and c.B() decides, while b = 17
                // gives 17 and b = 0 gives 0, both of which go straight to the else branch because
                // && short-circuits.
                if (((b & 17) == 16 && c.B())) {
                    c.P();
                } else {
                    // 131070 closes every plain label call; the mask is 4 lower (131066) where
                    // only the third position is filled and 12 lower (131058) where the third and
                    // fourth are, so 131070 − 131058 = 12 clears bits 2 and 3.
                    d3_2.b(StringResources.getString(2131755071, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                e0.n0_2 $this$OutlinedButton = (e0.n0_2) obj;
                v0.o_2 c2 = (v0.o_2) obj2;
                int b2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if (((b2 & 17) == 16 && c2.B())) {
                    c2.P();
                } else {
                    d3_2.b(StringResources.getString(2131755087, c2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                e0.n0_2 $this$Button2 = (e0.n0_2) obj;
                v0.o_2 c3 = (v0.o_2) obj2;
                int b3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button2, "$this$Button");
                if (((b3 & 17) == 16 && c3.B())) {
                    c3.P();
                } else {
                    d3_2.b(StringResources.getString(2131755090, c3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                // The item kinds are 3, 4, 7, 16, 17, 18 and 19; every other kind, default
                // included, casts obj to e0.n0_2.
                f0.b_2 $this$item = (f0.b_2) obj;
                v0.o_2 c4 = (v0.o_2) obj2;
                int b4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (((b4 & 17) == 16 && c4.B())) {
                    c4.P();
                } else {
                    // c4 is widened to Object and cast to ui.runtime.Composer, so this succeeds
                    // only if the v0.o_2 object also implements that type; kinds 17 and 19 make
                    // the same call with the same 0 argument.
                    WidgetSection.showBottomBar(0, (ui.runtime.Composer) (Object) c4);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                f0.b_2 $this$item2 = (f0.b_2) obj;
                v0.o_2 c5 = (v0.o_2) obj2;
                int b5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item2, "$this$item");
                if (((b5 & 17) == 16 && c5.B())) {
                    c5.P();
                } else {
                    // Unlike the other item kinds no string is resolved; the call gets c_2.e
                    // applied to H0.n_2.a and 16, plus c5.
                    e0.e_2.b(androidx.compose.foundation.layout.c_2.e(H0.n_2.a, 16), c5);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                e0.n0_2 $this$TextButton = (e0.n0_2) obj;
                v0.o_2 c6 = (v0.o_2) obj2;
                int b6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (((b6 & 17) == 16 && c6.B())) {
                    c6.P();
                } else {
                    // The colour comes from SwitchKt.getSwitchColors(c6).accent and the fourth
                    // position from E.e_2.y with the double 13.5; kind 6 has the same shape but
                    // uses E.e_2.z with the int 13, and both pass 3072 where plain labels pass 0.
                    d3_2.b(StringResources.getString(2131755436, c6), null, SwitchKt.getSwitchColors(c6).accent, E.e_2.y(13.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c6, 3072, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                e0.n0_2 $this$TextButton2 = (e0.n0_2) obj;
                v0.o_2 c7 = (v0.o_2) obj2;
                int b7 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if (((b7 & 17) == 16 && c7.B())) {
                    c7.P();
                } else {
                    d3_2.b(StringResources.getString(2131755435, c7), null, SwitchKt.getSwitchColors(c7).accent, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c7, 3072, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                f0.b_2 $this$item3 = (f0.b_2) obj;
                v0.o_2 c8 = (v0.o_2) obj2;
                int b8 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item3, "$this$item");
                if (((b8 & 17) == 16 && c8.B())) {
                    c8.P();
                } else {
                    // Here c8 is cast to compose.Composer, a different type from the
                    // ui.runtime.Composer used by the WidgetSection kinds, so one v0.o_2 object
                    // serving both sets of kinds must implement both types.
                    UiComponents.SectionCaption(StringResources.getString(2131755504, c8), (compose.Composer) (Object) c8, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                e0.n0_2 $this$OutlinedButton2 = (e0.n0_2) obj;
                v0.o_2 c9 = (v0.o_2) obj2;
                int b9 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$OutlinedButton2, "$this$OutlinedButton");
                if (((b9 & 17) == 16 && c9.B())) {
                    c9.P();
                } else {
                    d3_2.b(StringResources.getString(2131755141, c9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c9, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                e0.n0_2 $this$OutlinedButton3 = (e0.n0_2) obj;
                v0.o_2 c10 = (v0.o_2) obj2;
                int b10 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$OutlinedButton3, "$this$OutlinedButton");
                if (((b10 & 17) == 16 && c10.B())) {
                    c10.P();
                } else {
                    d3_2.b(StringResources.getString(2131755679, c10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c10, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                e0.n0_2 $this$OutlinedButton4 = (e0.n0_2) obj;
                v0.o_2 c11 = (v0.o_2) obj2;
                int b11 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$OutlinedButton4, "$this$OutlinedButton");
                if (((b11 & 17) == 16 && c11.B())) {
                    c11.P();
                } else {
                    d3_2.b(StringResources.getString(2131755145, c11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c11, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                e0.n0_2 $this$TextButton3 = (e0.n0_2) obj;
                v0.o_2 c12 = (v0.o_2) obj2;
                int b12 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");
                if (((b12 & 17) == 16 && c12.B())) {
                    c12.P();
                } else {
                    d3_2.b(StringResources.getString(2131755812, c12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c12, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                e0.n0_2 $this$TextButton4 = (e0.n0_2) obj;
                v0.o_2 c13 = (v0.o_2) obj2;
                int b13 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton4, "$this$TextButton");
                if (((b13 & 17) == 16 && c13.B())) {
                    c13.P();
                } else {
                    // Kinds 12 and 14 resolve the same resource id with identical arguments, so
                    // SLOT_12 and SLOT_14 produce the same call.
                    d3_2.b(StringResources.getString(2131755038, c13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c13, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                e0.n0_2 $this$TextButton5 = (e0.n0_2) obj;
                v0.o_2 c14 = (v0.o_2) obj2;
                int b14 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton5, "$this$TextButton");
                if (((b14 & 17) == 16 && c14.B())) {
                    c14.P();
                } else {
                    // Only the third position is filled, with SwitchKt.getColorScheme(c14).error,
                    // so the mask is 131066, exactly 4 below the plain 131070, and the flags stay
                    // 0.
                    d3_2.b(StringResources.getString(2131755846, c14), null, SwitchKt.getColorScheme(c14).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c14, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                e0.n0_2 $this$TextButton6 = (e0.n0_2) obj;
                v0.o_2 c15 = (v0.o_2) obj2;
                int b15 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton6, "$this$TextButton");
                if (((b15 & 17) == 16 && c15.B())) {
                    c15.P();
                } else {
                    d3_2.b(StringResources.getString(2131755038, c15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c15, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                e0.n0_2 $this$Button3 = (e0.n0_2) obj;
                v0.o_2 c16 = (v0.o_2) obj2;
                int b16 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button3, "$this$Button");
                if (((b16 & 17) == 16 && c16.B())) {
                    c16.P();
                } else {
                    d3_2.b(StringResources.getString(2131756022, c16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c16, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                f0.b_2 $this$item4 = (f0.b_2) obj;
                v0.o_2 c17 = (v0.o_2) obj2;
                int b17 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item4, "$this$item");
                if (((b17 & 17) == 16 && c17.B())) {
                    c17.P();
                } else {
                    // Kind 18 makes the identical call with another resource id, so the two differ
                    // only in the text retrieved; both pass 48 and 60 after the composer.
                    WidgetSection.showExpandableItem(StringResources.getString(2131755942, c17), ItemPosition.Top, false, null, false, null, (ui.runtime.Composer) (Object) c17, 48, 60);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                f0.b_2 $this$item5 = (f0.b_2) obj;
                v0.o_2 c18 = (v0.o_2) obj2;
                int b18 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item5, "$this$item");
                if (((b18 & 17) == 16 && c18.B())) {
                    c18.P();
                } else {
                    WidgetSection.showBottomBar(0, (ui.runtime.Composer) (Object) c18);
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                f0.b_2 $this$item6 = (f0.b_2) obj;
                v0.o_2 c19 = (v0.o_2) obj2;
                int b19 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item6, "$this$item");
                if (((b19 & 17) == 16 && c19.B())) {
                    c19.P();
                } else {
                    WidgetSection.showExpandableItem(StringResources.getString(2131755941, c19), ItemPosition.Top, false, null, false, null, (ui.runtime.Composer) (Object) c19, 48, 60);
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                f0.b_2 $this$item7 = (f0.b_2) obj;
                v0.o_2 c20 = (v0.o_2) obj2;
                int b20 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item7, "$this$item");
                if (((b20 & 17) == 16 && c20.B())) {
                    c20.P();
                } else {
                    WidgetSection.showBottomBar(0, (ui.runtime.Composer) (Object) c20);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for kind 20 and any kind outside 0–19; it is the only branch whose skip
                // test can add bits to b before masking, and the only one returning early from
                // inside the if.
                e0.n0_2 $this$RowShell = (e0.n0_2) obj;
                v0.o_2 c21 = (v0.o_2) obj2;
                int b21 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$RowShell, "$this$RowShell");
                // Adds the scope's changed bit before deciding whether the group can be skipped.
                if ((((b21 & 6) == 0 ? b21 | (c21.f($this$RowShell) ? 4 : 2) : b21) & 19) == 18 && c21.B()) {
                    // Reached only when the adjusted flags give 18 after masking with 19 and
                    // c21.B() is true: b21 = 16 with c21.f false becomes 16 | 2 = 18; with f true
                    // it becomes 20, and 20 & 19 = 16, so the row is built; b21 = 6 skips f
                    // because 6 & 6 is non-zero, and 6 & 19 = 2 also builds it.
                    c21.P();
                    return kotlin.Unit.INSTANCE;
                }
                // infoRow gets a resource id directly rather than a resolved string, with the
                // value of $this$RowShell.a over H0.n_2.a, 1.0f and true; it runs before the
                // literal label call below.
                SettingsScreens.infoRow(2131755861, null, $this$RowShell.a(H0.n_2.a, 1.0f, true));
                // The label is a fixed literal rather than a resource, with
                // getColorScheme(c21).onSurfaceVariant and E.e_2.z(14) filling the third and
                // fourth positions, hence the 131058 mask and 3072 flags as in kinds 5 and 6.
                d3_2.b("0.2.9", null, SwitchKt.getColorScheme(c21).onSurfaceVariant, E.e_2.z(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c21, 3072, 0, 131058);
                return kotlin.Unit.INSTANCE;
        }
    }
}

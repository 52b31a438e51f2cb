/*
 * Supplies fixed pieces of settings UI as three-argument callables, one branch per index, with
 * static instances for indexes 0 to 19 and a default branch reached by any other index. Branches
 * that receive a row scope draw a single text label from a string resource inside a button,
 * outlined button or text button, and branches that receive an item scope draw list content: a
 * spacer, a box with a modifier, a section header or a list card item. The default branch places a
 * title next to a fixed version label in one row. Each branch casts its arguments, tests the
 * change bitmask and returns k4.p_2.a.
 */
package app.settings2;

import p0.d3_2;

import C3.AppTheme;

import app.main.Alignment;
import app.main.IconComponents;
import app.main.ListCard;

public final class SettingsSlots implements y4.f_2 {
    /**
     * Shared instances for indexes 0 to 19; the default branch has no static instance and needs a
     * new SettingsSlots built with some other index.
     */
    public static final SettingsSlots slot0 = new SettingsSlots(0);
    public static final SettingsSlots slot1 = new SettingsSlots(1);
    public static final SettingsSlots slot2 = new SettingsSlots(2);
    public static final SettingsSlots slot3 = new SettingsSlots(3);
    public static final SettingsSlots slot4 = new SettingsSlots(4);
    public static final SettingsSlots slot5 = new SettingsSlots(5);
    public static final SettingsSlots slot6 = new SettingsSlots(6);
    public static final SettingsSlots slot7 = new SettingsSlots(7);
    public static final SettingsSlots slot8 = new SettingsSlots(8);
    public static final SettingsSlots slot9 = new SettingsSlots(9);
    public static final SettingsSlots slot10 = new SettingsSlots(10);
    public static final SettingsSlots slot11 = new SettingsSlots(11);
    public static final SettingsSlots slot12 = new SettingsSlots(12);
    public static final SettingsSlots slot13 = new SettingsSlots(13);
    public static final SettingsSlots slot14 = new SettingsSlots(14);
    public static final SettingsSlots slot15 = new SettingsSlots(15);
    public static final SettingsSlots slot16 = new SettingsSlots(16);
    public static final SettingsSlots slot17 = new SettingsSlots(17);
    public static final SettingsSlots slot18 = new SettingsSlots(18);
    public static final SettingsSlots slot19 = new SettingsSlots(19);
    /**
     * Fixed at construction; values outside 0 to 19 all reach the same default branch.
     */
    public final int index;

    public SettingsSlots(int i) {
        this.index = i;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                b0.o0_2 rowScope = (b0.o0_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(rowScope, "$this$Button");
                // Shared by the twenty fixed cases: only a bitmask with the 16 bit set and the 1
                // bit clear, e.g. 16 but not 17 or 0, lets composer.B() decide that P() runs
                // instead of the content.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Every style argument stays at its default here; the final mask 131070 goes
                    // with that, and cases that pass a color clear its 4 bit (131066) while those
                    // that also pass a size clear the 8 bit as well (131058).
                    d3_2.b(X2.u_2.c0(2131755071, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 1:
                b0.o0_2 rowScope2 = (b0.o0_2) obj;
                s0.o_2 composer2 = (s0.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope2, "$this$OutlinedButton");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // The outlined-button cases 1, 8, 9 and 10 differ only in their resource id;
                    // their scope check names $this$OutlinedButton, where cases 0, 2 and 15 name
                    // $this$Button.
                    d3_2.b(X2.u_2.c0(2131755087, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 2:
                b0.o0_2 rowScope3 = (b0.o0_2) obj;
                s0.o_2 composer3 = (s0.o_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope3, "$this$Button");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    d3_2.b(X2.u_2.c0(2131755090, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 3:
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer4 = (s0.o_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((changed4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    // Cases 3, 17 and 19 emit the same spacer with 0, so any of those instances
                    // gives identical output.
                    ListCard.spacer(0, composer4);
                }
                return k4.p_2.a;
            case 4:
                c0.b_2 itemScope2 = (c0.b_2) obj;
                s0.o_2 composer5 = (s0.o_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                z4.j_2.e(itemScope2, "$this$item");
                if ((changed5 & 17) == 16 && composer5.B()) {
                    composer5.P();
                } else {
                    // Unlike the spacer cases, this item passes a modifier built from E0.n_2.a and
                    // the value 16 to b0.e_2.b.
                    b0.e_2.b(androidx.compose.foundation.layout.c_2.e(E0.n_2.a, 16), composer5);
                }
                return k4.p_2.a;
            case 5:
                b0.o0_2 rowScope4 = (b0.o0_2) obj;
                s0.o_2 composer6 = (s0.o_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope4, "$this$TextButton");
                if ((changed6 & 17) == 16 && composer6.B()) {
                    composer6.P();
                } else {
                    // Colored with secondaryText from AppTheme.extraColors and sized from
                    // w4.n_2.d(13.5); the 3072 flag appears only where a size is passed, here, in
                    // case 6 and in the default branch.
                    d3_2.b(X2.u_2.c0(2131755436, composer6), null, AppTheme.extraColors(composer6).secondaryText, w4.n_2.d(13.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                }
                return k4.p_2.a;
            case 6:
                b0.o0_2 rowScope5 = (b0.o0_2) obj;
                s0.o_2 composer7 = (s0.o_2) obj2;
                int changed7 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope5, "$this$TextButton");
                if ((changed7 & 17) == 16 && composer7.B()) {
                    composer7.P();
                } else {
                    // Same styling as case 5 except that the size comes from w4.n_2.e with the
                    // integer 13 rather than d with 13.5.
                    d3_2.b(X2.u_2.c0(2131755435, composer7), null, AppTheme.extraColors(composer7).secondaryText, w4.n_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3072, 0, 131058);
                }
                return k4.p_2.a;
            case 7:
                c0.b_2 itemScope3 = (c0.b_2) obj;
                s0.o_2 composer8 = (s0.o_2) obj2;
                int changed8 = ((Number) obj3).intValue();
                z4.j_2.e(itemScope3, "$this$item");
                if ((changed8 & 17) == 16 && composer8.B()) {
                    composer8.P();
                } else {
                    // Section header from resource 2131755504, with the composer and 0 as its
                    // flags.
                    IconComponents.sectionHeader(X2.u_2.c0(2131755504, composer8), composer8, 0);
                }
                return k4.p_2.a;
            case 8:
                b0.o0_2 rowScope6 = (b0.o0_2) obj;
                s0.o_2 composer9 = (s0.o_2) obj2;
                int changed9 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope6, "$this$OutlinedButton");
                if ((changed9 & 17) == 16 && composer9.B()) {
                    composer9.P();
                } else {
                    d3_2.b(X2.u_2.c0(2131755141, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 9:
                b0.o0_2 rowScope7 = (b0.o0_2) obj;
                s0.o_2 composer10 = (s0.o_2) obj2;
                int changed10 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope7, "$this$OutlinedButton");
                if ((changed10 & 17) == 16 && composer10.B()) {
                    composer10.P();
                } else {
                    d3_2.b(X2.u_2.c0(2131755679, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 10:
                b0.o0_2 rowScope8 = (b0.o0_2) obj;
                s0.o_2 composer11 = (s0.o_2) obj2;
                int changed11 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope8, "$this$OutlinedButton");
                if ((changed11 & 17) == 16 && composer11.B()) {
                    composer11.P();
                } else {
                    d3_2.b(X2.u_2.c0(2131755145, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 11:
                b0.o0_2 rowScope9 = (b0.o0_2) obj;
                s0.o_2 composer12 = (s0.o_2) obj2;
                int changed12 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope9, "$this$TextButton");
                if ((changed12 & 17) == 16 && composer12.B()) {
                    composer12.P();
                } else {
                    d3_2.b(X2.u_2.c0(2131755812, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 12:
                b0.o0_2 rowScope10 = (b0.o0_2) obj;
                s0.o_2 composer13 = (s0.o_2) obj2;
                int changed13 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope10, "$this$TextButton");
                if ((changed13 & 17) == 16 && composer13.B()) {
                    composer13.P();
                } else {
                    // Cases 12 and 14 draw the same resource 2131755038 with the same default
                    // style, so their output is identical.
                    d3_2.b(X2.u_2.c0(2131755038, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 13:
                b0.o0_2 rowScope11 = (b0.o0_2) obj;
                s0.o_2 composer14 = (s0.o_2) obj2;
                int changed14 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope11, "$this$TextButton");
                if ((changed14 & 17) == 16 && composer14.B()) {
                    composer14.P();
                } else {
                    // The only label colored with accent from AppTheme.colors; it passes a color
                    // but no size, hence 131066 and a 0 flag.
                    d3_2.b(X2.u_2.c0(2131755846, composer14), null, AppTheme.colors(composer14).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131066);
                }
                return k4.p_2.a;
            case 14:
                b0.o0_2 rowScope12 = (b0.o0_2) obj;
                s0.o_2 composer15 = (s0.o_2) obj2;
                int changed15 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope12, "$this$TextButton");
                if ((changed15 & 17) == 16 && composer15.B()) {
                    composer15.P();
                } else {
                    d3_2.b(X2.u_2.c0(2131755038, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 15:
                b0.o0_2 rowScope13 = (b0.o0_2) obj;
                s0.o_2 composer16 = (s0.o_2) obj2;
                int changed16 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope13, "$this$Button");
                if ((changed16 & 17) == 16 && composer16.B()) {
                    composer16.P();
                } else {
                    d3_2.b(X2.u_2.c0(2131756021, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return k4.p_2.a;
            case 16:
                c0.b_2 itemScope4 = (c0.b_2) obj;
                s0.o_2 composer17 = (s0.o_2) obj2;
                int changed17 = ((Number) obj3).intValue();
                z4.j_2.e(itemScope4, "$this$item");
                if ((changed17 & 17) == 16 && composer17.B()) {
                    composer17.P();
                } else {
                    // List card item with Alignment.Top and fixed trailing values 48 and 60; case
                    // 18 makes the same call with resource 2131755941.
                    ListCard.item(X2.u_2.c0(2131755942, composer17), Alignment.Top, false, null, false, null, composer17, 48, 60);
                }
                return k4.p_2.a;
            case 17:
                c0.b_2 itemScope5 = (c0.b_2) obj;
                s0.o_2 composer18 = (s0.o_2) obj2;
                int changed18 = ((Number) obj3).intValue();
                z4.j_2.e(itemScope5, "$this$item");
                if ((changed18 & 17) == 16 && composer18.B()) {
                    composer18.P();
                } else {
                    ListCard.spacer(0, composer18);
                }
                return k4.p_2.a;
            case 18:
                c0.b_2 itemScope6 = (c0.b_2) obj;
                s0.o_2 composer19 = (s0.o_2) obj2;
                int changed19 = ((Number) obj3).intValue();
                z4.j_2.e(itemScope6, "$this$item");
                if ((changed19 & 17) == 16 && composer19.B()) {
                    composer19.P();
                } else {
                    ListCard.item(X2.u_2.c0(2131755941, composer19), Alignment.Top, false, null, false, null, composer19, 48, 60);
                }
                return k4.p_2.a;
            case 19:
                c0.b_2 itemScope7 = (c0.b_2) obj;
                s0.o_2 composer20 = (s0.o_2) obj2;
                int changed20 = ((Number) obj3).intValue();
                z4.j_2.e(itemScope7, "$this$item");
                if ((changed20 & 17) == 16 && composer20.B()) {
                    composer20.P();
                } else {
                    ListCard.spacer(0, composer20);
                }
                return k4.p_2.a;
            default:
                b0.o0_2 rowScope14 = (b0.o0_2) obj;
                s0.o_2 composer21 = (s0.o_2) obj2;
                int changed21 = ((Number) obj3).intValue();
                z4.j_2.e(rowScope14, "$this$RowShell");
                // Only this branch widens the bitmask: when neither the 2 nor the 4 bit is set it
                // adds 4 if composer.f reports the row scope changed and 2 otherwise, e.g.
                // changed=0 becomes 4 or 2 while changed=4 stays 4.
                int dirty = (changed21 & 6) == 0 ? changed21 | (composer21.f(rowScope14) ? 4 : 2) : changed21;
                // Mask 19 covers bits 1, 2 and 16, so the test can pass only for a value like 18
                // (16 plus 2, scope reported unchanged); a dirty value of 20 always draws the row.
                if ((dirty & 19) == 18 && composer21.B()) {
                    composer21.P();
                } else {
                    // Title from resource 2131755861 with a null second argument and a modifier
                    // that the row scope builds from 1.0f and true.
                    SettingsScreens.TitleWithSubtitle(2131755861, null, rowScope14.a(E0.n_2.a, 1.0f, true), composer21, 48);
                    // The version text is a literal here, not read from build data, so it has to
                    // be edited by hand to change; it carries subtleText color, a size from
                    // w4.n_2.e(14) and the 3072 flag.
                    d3_2.b("0.2.6", null, AppTheme.colors(composer21).subtleText, w4.n_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 3072, 0, 131058);
                }
                return k4.p_2.a;
        }
    }
}

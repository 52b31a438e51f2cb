/*
 * Supplies twenty shared instances whose i method, picked by kind, receives a v0.o_2 and int flags
 * and has no receiver scope to check. Where a kind renders something, string resources resolved by
 * StringResources.getString go to d3_2.b, and icons from Icons go with a resolved or null
 * description to s0.E0_2.a. Every branch first tests the two low flag bits and c.B(), calling
 * c.P() in place of the else-branch call when the test passes. The final kind field is the only
 * state.
 */
package app.settings;

import app.main.Icons;

import app.ticker.SwitchKt;

import app.dispatch.StringResources;
import app.support.AppHelpers;
import s0.d3_2;

// Two-argument composable content lambdas, selected by kind.
public final class ComposeLabels implements B4.e_2 {
    /**
     * SLOT_n carries kind n; SLOT_19 has no case of its own and lands in the default branch, as
     * does any instance constructed with a kind outside 0–18.
     */
    public static final ComposeLabels SLOT_0 = new ComposeLabels(0);
    public static final ComposeLabels SLOT_1 = new ComposeLabels(1);
    public static final ComposeLabels SLOT_2 = new ComposeLabels(2);
    public static final ComposeLabels SLOT_3 = new ComposeLabels(3);
    public static final ComposeLabels SLOT_4 = new ComposeLabels(4);
    public static final ComposeLabels SLOT_5 = new ComposeLabels(5);
    public static final ComposeLabels SLOT_6 = new ComposeLabels(6);
    public static final ComposeLabels SLOT_7 = new ComposeLabels(7);
    public static final ComposeLabels SLOT_8 = new ComposeLabels(8);
    public static final ComposeLabels SLOT_9 = new ComposeLabels(9);
    public static final ComposeLabels SLOT_10 = new ComposeLabels(10);
    public static final ComposeLabels SLOT_11 = new ComposeLabels(11);
    public static final ComposeLabels SLOT_12 = new ComposeLabels(12);
    public static final ComposeLabels SLOT_13 = new ComposeLabels(13);
    public static final ComposeLabels SLOT_14 = new ComposeLabels(14);
    public static final ComposeLabels SLOT_15 = new ComposeLabels(15);
    public static final ComposeLabels SLOT_16 = new ComposeLabels(16);
    public static final ComposeLabels SLOT_17 = new ComposeLabels(17);
    public static final ComposeLabels SLOT_18 = new ComposeLabels(18);
    public static final ComposeLabels SLOT_19 = new ComposeLabels(19);
    /**
     * Fixed at construction and read only by the switch in i.
     */
    public final int kind;

    /**
     * No range check: any int is stored and routes to the default branch when no case matches it.
     */
    public ComposeLabels(int i) {
        this.kind = i;
    }

    /**
     * obj is cast to v0.o_2 and obj2 to Number in every branch, so other argument types fail with
     * ClassCastException before anything is drawn. Every path returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.o_2 c = (v0.o_2) obj;
                int b = ((Number) obj2).intValue();
                // Only the two lowest bits of b are tested: the else branch is bypassed when they
                // equal 2 and c.B() returns true. For b = 2 or 6 the masked value is 2 and c.B()
                // decides; b = 0, 1 or 3 never reaches c.B() because && short-circuits.
                if (((b & 3) == 2 && c.B())) {
                    c.P();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                v0.o_2 c2 = (v0.o_2) obj;
                int b2 = ((Number) obj2).intValue();
                if (((b2 & 3) == 2 && c2.B())) {
                    c2.P();
                } else {
                    // The description is resolved on each call and the fourth position gets the
                    // default 0L, paired with 390 and 8; kinds 10 and 11 use the same pair and the
                    // same 20 argument to c_2.k with other icons and resource ids.
                    s0.E0_2.a(Icons.trashIcon, StringResources.getString(2131755120, c2), androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 20), 0L, c2, 390, 8);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                v0.o_2 c3 = (v0.o_2) obj;
                int b3 = ((Number) obj2).intValue();
                if (((b3 & 3) == 2 && c3.B())) {
                    c3.P();
                } else {
                    // Unlike kinds 1, 10 and 11 this passes an explicit colour, the local
                    // colorOnSurface holding getColorScheme(c3).outline, so the last argument is 0
                    // instead of 8, and 16 goes to c_2.k.
                    U0.f_2 closeIcon = Icons.closeIcon;
                    String description = StringResources.getString(2131755119, c3);
                    long colorOnSurface = SwitchKt.getColorScheme(c3).outline;
                    s0.E0_2.a(closeIcon, description, androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 16), colorOnSurface, c3, 390, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                v0.o_2 c4 = (v0.o_2) obj;
                int b4 = ((Number) obj2).intValue();
                if (((b4 & 3) == 2 && c4.B())) {
                    c4.P();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                v0.o_2 c5 = (v0.o_2) obj;
                int b5 = ((Number) obj2).intValue();
                if (((b5 & 3) == 2 && c5.B())) {
                    c5.P();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                v0.o_2 c6 = (v0.o_2) obj;
                int b6 = ((Number) obj2).intValue();
                if (((b6 & 3) == 2 && c6.B())) {
                    c6.P();
                } else {
                    // Kinds 6, 8, 12, 16, 17 and 18 share this shape and differ only in the
                    // resource id, each passing 0 flags and the plain 131070 mask.
                    d3_2.b(StringResources.getString(2131755470, c6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c6, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                v0.o_2 c7 = (v0.o_2) obj;
                int b7 = ((Number) obj2).intValue();
                if (((b7 & 3) == 2 && c7.B())) {
                    c7.P();
                } else {
                    d3_2.b(StringResources.getString(2131755495, c7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c7, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                v0.o_2 c8 = (v0.o_2) obj;
                int b8 = ((Number) obj2).intValue();
                if (((b8 & 3) == 2 && c8.B())) {
                    c8.P();
                } else {
                    // The text is a fixed literal, not a resource, and this is the one d3_2.b call
                    // here passing 6 instead of 0 in the flags position.
                    d3_2.b("quietfox", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c8, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                v0.o_2 c9 = (v0.o_2) obj;
                int b9 = ((Number) obj2).intValue();
                if (((b9 & 3) == 2 && c9.B())) {
                    c9.P();
                } else {
                    d3_2.b(StringResources.getString(2131755469, c9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c9, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                v0.o_2 c10 = (v0.o_2) obj;
                int b10 = ((Number) obj2).intValue();
                if (((b10 & 3) == 2 && c10.B())) {
                    c10.P();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                v0.o_2 c11 = (v0.o_2) obj;
                int b11 = ((Number) obj2).intValue();
                if (((b11 & 3) == 2 && c11.B())) {
                    c11.P();
                } else {
                    s0.E0_2.a(Icons.copyIcon, StringResources.getString(2131755502, c11), androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 20), 0L, c11, 390, 8);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                v0.o_2 c12 = (v0.o_2) obj;
                int b12 = ((Number) obj2).intValue();
                if (((b12 & 3) == 2 && c12.B())) {
                    c12.P();
                } else {
                    s0.E0_2.a(Icons.shareIcon, StringResources.getString(2131755505, c12), androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 20), 0L, c12, 390, 8);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                v0.o_2 c13 = (v0.o_2) obj;
                int b13 = ((Number) obj2).intValue();
                if (((b13 & 3) == 2 && c13.B())) {
                    c13.P();
                } else {
                    d3_2.b(StringResources.getString(2131755742, c13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c13, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                v0.o_2 c14 = (v0.o_2) obj;
                int b14 = ((Number) obj2).intValue();
                if (((b14 & 3) == 2 && c14.B())) {
                    c14.P();
                } else {
                    // The description is null, and the flags value is 438 rather than the 390 used
                    // where a description is passed; the c_2.k argument is 18.
                    s0.E0_2.a(Icons.searchIcon, null, androidx.compose.foundation.layout.c_2.k(H0.n_2.a, 18), 0L, c14, 438, 8);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                v0.o_2 c15 = (v0.o_2) obj;
                int b15 = ((Number) obj2).intValue();
                if (((b15 & 3) == 2 && c15.B())) {
                    c15.P();
                } else {
                    // Only the fourth position is filled, with E.e_2.z(12), so the mask is 131062,
                    // 8 below 131070, and 3072 is passed as in the other calls that fill that
                    // position.
                    d3_2.b(StringResources.getString(2131755744, c15), null, 0L, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c15, 3072, 0, 131062);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                v0.o_2 c16 = (v0.o_2) obj;
                int b16 = ((Number) obj2).intValue();
                if (((b16 & 3) == 2 && c16.B())) {
                    c16.P();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                v0.o_2 c17 = (v0.o_2) obj;
                int b17 = ((Number) obj2).intValue();
                if (((b17 & 3) == 2 && c17.B())) {
                    c17.P();
                } else {
                    d3_2.b(StringResources.getString(2131755800, c17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c17, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                v0.o_2 c18 = (v0.o_2) obj;
                int b18 = ((Number) obj2).intValue();
                if (((b18 & 3) == 2 && c18.B())) {
                    c18.P();
                } else {
                    d3_2.b(StringResources.getString(2131755798, c18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c18, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                v0.o_2 c19 = (v0.o_2) obj;
                int b19 = ((Number) obj2).intValue();
                if (((b19 & 3) == 2 && c19.B())) {
                    c19.P();
                } else {
                    d3_2.b(StringResources.getString(2131755847, c19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c19, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Handles kind 19 and every unmatched kind.
            default:
                v0.o_2 c20 = (v0.o_2) obj;
                int b20 = ((Number) obj2).intValue();
                if (((b20 & 3) == 2 && c20.B())) {
                    c20.P();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

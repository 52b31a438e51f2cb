/*
 * Maps the integer index fixed at construction to one starting value and passes that value,
 * together with v0.O_2.U, to v0.d_2.P, returning the result. The values are false, an empty list,
 * an empty string, one of a few fixed strings, SortMode.Original, or a four-element list of true.
 * Index 2 returns Unit.INSTANCE instead of calling v0.d_2.P. Any index outside 0 to 28 falls
 * through to the DeviceType.IPhone default. Each invoke call makes a fresh call to v0.d_2.P.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.settings.DeviceType;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class RuleDefaultValues implements kotlin.jvm.functions.Function0<Object> {

    // Selects which default state this factory creates.
    public final int index;

    public RuleDefaultValues(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // EmptyList.INSTANCE is a shared singleton, so indices 4, 5, 12 and 25 all pass the same
        // empty list object to v0.d_2.P.
        EmptyList empty = EmptyList.INSTANCE;
        switch (index) {
            case 0:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 1:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 2:
                // Index 2 yields Unit.INSTANCE, not a MutableState, so its caller must not cast the
                // result to a state.
                return Unit.INSTANCE;
            case 3:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 4:
                return v0.d_2.P(empty, v0.O_2.U);
            case 5:
                return v0.d_2.P(empty, v0.O_2.U);
            case 6:
                return v0.d_2.P(SortMode.Original, v0.O_2.U);
            case 7:
                return v0.d_2.P("", v0.O_2.U);
            case 8:
                return v0.d_2.P("", v0.O_2.U);
            case 9:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 10:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 11:
                return v0.d_2.P("", v0.O_2.U);
            case 12:
                return v0.d_2.P(empty, v0.O_2.U);
            case 13:
                return v0.d_2.P("DIRECT", v0.O_2.U);
            case 14:
                return v0.d_2.P("", v0.O_2.U);
            case 15:
                return v0.d_2.P("", v0.O_2.U);
            case 16:
                return v0.d_2.P("BLOCK", v0.O_2.U);
            case 17:
                return v0.d_2.P("DOMAIN-SUFFIX", v0.O_2.U);
            case 18:
                return v0.d_2.P("", v0.O_2.U);
            case 19:
                return v0.d_2.P("PROXY", v0.O_2.U);
            case 20:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 21:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 22:
                {
                    // The array length fixes the list size at four, and every entry is the same
                    // Boolean.TRUE. For index 22 the value passed on is listOf(true, true, true,
                    // true).
                    Boolean[] flags = new Boolean[4];
                    Boolean enabled = Boolean.TRUE;
                    flags[0] = enabled;
                    flags[1] = enabled;
                    flags[2] = enabled;
                    flags[3] = enabled;
                    return v0.d_2.P(kotlin.collections.CollectionsKt.listOf(flags), v0.O_2.U);
                }
            case 23:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 24:
                return v0.d_2.P("", v0.O_2.U);
            case 25:
                return v0.d_2.P(empty, v0.O_2.U);
            case 26:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 27:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 28:
                return v0.d_2.P("", v0.O_2.U);
            // Also reached for index 29 and above and for any negative index. For example, new
            // RuleDefaultValues(-1).invoke() passes DeviceType.IPhone.
            default:
                return v0.d_2.P(DeviceType.IPhone, v0.O_2.U);
        }
    }
}

/*
 * Renders one of twelve settings-screen pieces, picked by kind, all driven by the single mutable
 * state given to the constructor. The pieces are list sections, a connections list, buttons and
 * their labels, list cards whose clicks run state actions, two segmented choice rows and an
 * entry-type row. Each branch casts the three arguments of h to the scope, composer and flags it
 * needs, and the method returns k4.p_2.a. Callbacks are cached the same way throughout: a new
 * object is built and handed to composer.g0 only when composer.K() returns the s0.l_2.a sentinel
 * or, in most branches, when composer.f on the state is true; otherwise the object from K is
 * reused.
 */
package app.group.screens;

import app.discovery.ChoiceLambda;
import app.discovery.NsdCallback;

import app.items.ItemsContent;

import app.lists.ListDefaults;
import app.lists.ListIcons;

import app.scan.Defaults;
import app.scan.StateAction;

import app.settings.BooleanChoice;
import app.settings.DateFormats;
import app.settings.DisplayMode;
import app.settings.LabelLambda;
import app.settings.SegmentContent;

import app.theme.AppTheme;

import b0.o0_2;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

import app.geo.places.EntryType;
import app.geo.places.ItemRows;

import p0.Q0_2;
import p0.d3_2;
import p0.f2_2;
import p0.k2_2;
import p0.x2_2;

import app.main.ConnectionsState;
import app.main.ListCard;
import app.main.Alignment;

public final class SettingsItems implements y4.f_2 {
    /**
     * Selects the branch of h; values 0 to 10 have their own branches, and any other value falls
     * to the entry-type row.
     */
    public final int kind;
    /**
     * Shared by every branch, both as the value read for rendering and as the target bound into
     * cached callbacks.
     */
    public final s0.U_2 state;

    public SettingsItems(s0.U_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        E0.n_2 modifier = E0.n_2.a;
        s0.U_2 mutableState = this.state;
        // unchangedBits (2) is ORed into the flags in cases 2, 9 and 10 when the composer check is
        // false, and changedBits (4) is the second SegmentLabel argument in case 10.
        int unchangedBits = 2;
        int changedBits = 4;
        s0.O_2 empty = s0.l_2.a;
        k4.p_2 unit = k4.p_2.a;
        switch (this.kind) {
            case 0: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                // The body runs unless the flags masked by 17 equal 16 and composer.B() returns
                // true; then only composer.P() is called. The other scope-receiving branches use
                // the same test.
                if ((intValue & 17) != 16 || !composer.B()) {
                    Integer subtitle = 2131755224;
                    List value = (List) mutableState.getValue();
                    composer.W(-1440677112);
                    boolean changed = composer.f(mutableState);
                    Object remembered = composer.K();
                    // A StateSetter of mode 2 is created only when composer.f(mutableState) is
                    // true or K returned the sentinel, so repeated passes with the same state
                    // reuse one instance.
                    if (changed || remembered == empty) {
                        remembered = new StateSetter(mutableState, 2);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    // This list section gets a subtitle and true as its fourth argument, while
                    // case 1 passes null and false with a StateSetter of mode 3.
                    ItemRows.ListSection(2131755223, subtitle, value, true, (y4.c_2) remembered, composer, 3126);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 1: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    List value = (List) mutableState.getValue();
                    composer.W(-1440674040);
                    boolean changed = composer.f(mutableState);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new StateSetter(mutableState, 3);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    ItemRows.ListSection(2131755219, null, value, false, (y4.c_2) remembered, composer, 3126);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the flags carry neither bit of 6, bit 4 or bit 2 is added depending on
                // composer.g(booleanValue), and the result is then tested against 19 and 18
                // instead of 17 and 16.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(booleanValue) ? 4 : unchangedBits;
                }
                if ((intValue & 19) != 18 || !composer.B()) {
                    // The flags are shifted left by three and masked with 112. For example, flags
                    // 4 become 32 and flags 2 become 16.
                    NsdCallback.render(((ConnectionsState) mutableState.getValue()).connections, booleanValue, composer, (intValue << 3) & 112);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 3: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    composer.W(-1767451725);
                    Object remembered = composer.K();
                    // Unlike the other cached callbacks, the ActionCallback is rebuilt only when K
                    // returns the sentinel, with no check on the state.
                    if (remembered == empty) {
                        remembered = new ActionCallback(mutableState, 20);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    // The modifier passed is layout.a_2.j applied to the base modifier with 8 and
                    // 12, and the content is ItemsContent.buttonLabel.
                    Q0_2.i((y4.a_2) remembered, androidx.compose.foundation.layout.a_2.j(modifier, 8, 12), false, null, null, null, null, null, null, ItemsContent.buttonLabel, composer, 805306422, 508);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 4: {
                o0_2 buttonScope = (o0_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    Set defaultItems = Defaults.items;
                    // The label text is taken from one of two resources, chosen by the boolean
                    // state.
                    d3_2.b(X2.u_2.c0(((Boolean) mutableState.getValue()).booleanValue() ? 2131755239 : 2131755274, composer), null, 0L, w4.n_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 5: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    String title = X2.u_2.c0(2131755670, composer);
                    Alignment alignment = Alignment.Top;
                    // The card is disabled whenever the list state contains the string "groups".
                    // For example, a state of ["groups"] gives enabled false.
                    boolean enabled = !((List) mutableState.getValue()).contains("groups");
                    composer.W(2049482667);
                    boolean changed = composer.f(mutableState);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new StateAction(mutableState, 12);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    ListCard.Item(title, alignment, enabled, (y4.a_2) remembered, false, null, composer, 48, 48);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 6: {
                o0_2 buttonScope = (o0_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    List listEntries = ListDefaults.entries;
                    // The text is a resource formatted with the current size of the list state, so
                    // a three-element list passes 3.
                    d3_2.b(X2.u_2.d0(2131755776, new Object[]{Integer.valueOf(((List) mutableState.getValue()).size())}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 7: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    String title = X2.u_2.c0(2131755775, composer);
                    composer.W(1742837917);
                    boolean changed = composer.f(mutableState);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new StateAction(mutableState, 18);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    // Both value items pass an empty value string. Cases 7 and 8 differ only in
                    // the title resource, the group key, StateAction mode 18 or 19, and the icon.
                    ListCard.ValueItem(title, "", null, false, null, false, (y4.a_2) remembered, false, null, false, ListIcons.firstIcon, composer, 48, 6, 956);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 8: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    String title = X2.u_2.c0(2131755758, composer);
                    composer.W(1742882271);
                    boolean changed = composer.f(mutableState);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new StateAction(mutableState, 19);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    ListCard.ValueItem(title, "", null, false, null, false, (y4.a_2) remembered, false, null, false, ListIcons.secondIcon, composer, 48, 6, 956);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 9: {
                x2_2 segmentRow = (x2_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(segmentRow, "$this$SingleChoiceSegmentedButtonRow");
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(segmentRow) ? 4 : unchangedBits;
                }
                if ((intValue & 19) != 18 || !composer.B()) {
                    int position = 0;
                    // Two options, false and true, each paired with a label resource, are walked
                    // in order, so position is 0 and then 1.
                    for (Object element : l4.o_2.S(new k4.h_2[]{new k4.h_2(Boolean.FALSE, Integer.valueOf(2131755079)), new k4.h_2(Boolean.TRUE, Integer.valueOf(2131755088))})) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            l4.o_2.i0();
                            throw null;
                        }
                        k4.h_2 pair = (k4.h_2) element;
                        boolean optionValue = ((Boolean) pair.O).booleanValue();
                        int labelRes = ((Number) pair.P).intValue();
                        DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
                        // A button is selected when the boolean state equals its option. For
                        // example, state true selects only the second button.
                        boolean selected = ((Boolean) mutableState.getValue()).booleanValue() == optionValue;
                        composer.W(1969599018);
                        // The cache check ORs composer.f on the state with composer.g on the
                        // option, so each button's BooleanChoice stays keyed to its own option
                        // value.
                        boolean changed = composer.f(mutableState) | composer.g(optionValue);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new BooleanChoice(optionValue, mutableState);
                            composer.g0(remembered);
                        }
                        composer.p(false);
                        f2_2 buttonDefaults = f2_2.a;
                        // The position and the count 2 go to f2_2.e. The colors come from the
                        // theme's i color with factor 0.18 and its j color.
                        k2_2.a(segmentRow, selected, (y4.a_2) remembered, f2_2.e(position, 2, composer), null, false, f2_2.c(L0.u_2.b(0.18f, AppTheme.colors(composer).i), AppTheme.colors(composer).j, composer), null, null, null, A0.d_2.c(1106516342, new LabelLambda(labelRes, 0), composer), composer, intValue & 14, 6, 472);
                        position = nextPosition;
                    }
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 10: {
                x2_2 segmentRow = (x2_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(segmentRow, "$this$SingleChoiceSegmentedButtonRow");
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(segmentRow) ? 4 : unchangedBits;
                }
                if ((intValue & 19) != 18 || !composer.B()) {
                    // Builds one segment per DisplayMode entry. Its position comes from
                    // mode.ordinal() and the count from DisplayMode.entries.b().
                    for (DisplayMode mode : (Iterable<DisplayMode>) DisplayMode.entries) {
                        // Because the comparison is against the state, only the entry equal to the
                        // state is marked selected.
                        boolean selected = mode == ((DisplayMode) mutableState.getValue());
                        composer.W(-429852010);
                        boolean changed = composer.f(mutableState) | composer.f(mode);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            // The ChoiceLambda of mode 11 binds this mode and the state, and it is
                            // rebuilt when composer.f on either one is true.
                            remembered = new ChoiceLambda(mode, mutableState, 11);
                            composer.g0(remembered);
                        }
                        composer.p(false);
                        f2_2 buttonDefaults = f2_2.a;
                        k2_2.a(segmentRow, selected, (y4.a_2) remembered, f2_2.e(mode.ordinal(), DisplayMode.entries.b(), composer), null, false, null, null, null, SegmentContent.icon, A0.d_2.c(-912803081, new SegmentLabel(mode, changedBits), composer), composer, (intValue & 14) | 805306368, 6, 248);
                    }
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            default: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    s4.a_2 entryTypes = EntryType.entries;
                    // The row's modifier chains layout.c_2.d with 1.0 and then layout.a_2.j with
                    // 16 and 4. GroupRowLambda receives EntryType.entries and the state, and a
                    // b0.e_2.b call built from c_2.e with 10 follows the row.
                    k2_2.b(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16, 4), 0.0f, A0.d_2.c(-201673752, new GroupRowLambda(entryTypes, mutableState, 8), composer), composer, 390);
                    b0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 10), composer);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
        }
        // Every branch breaks out of the switch to return the same unit value.
        return unit;
    }
}

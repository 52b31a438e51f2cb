/*
 * Builds a settings row with an info block, then a column with a title and a dropdown menu for
 * picking a mode. The info subtitle appears only when selected is "auto". selectionState holds a
 * Boolean that drives whether the menu is expanded. It is also wrapped in the remembered
 * StateAction and handed to the DropdownMenuContent items together with items and onSelect.
 */
package app.settings;

import app.settings2.SettingsScreens;

import kotlin.jvm.functions.Function0;
import B4.Function1;
import B4.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.StringResources;
import app.routing.ui.DropdownMenuContent;
import app.support.AppHelpers;
import app.ticker.SwitchKt;
import kotlin.Unit;
import s0.d3_2;
import v0.MutableState;

import java.util.List;

public final class ModeRow implements Function3 {
    public final String selected;
    public final int titleRes;
    public final MutableState selectionState;
    public final List items;
    public final Function1 onSelect;

    public ModeRow(String str, int i5, MutableState mutableState, List list, Function1 function1) {
        this.selected = str;
        this.titleRes = i5;
        this.selectionState = mutableState;
        this.items = list;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0.n0_2 sheetScope = (e0.n0_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$RowShell");
        if ((((changed & 6) == 0 ? changed | (composer.f(sheetScope) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.W(1461988391);
            // Any selected value other than exactly "auto" leaves the subtitle null; the
            // comparison is case-sensitive.
            String subtitle = this.selected.equals("auto") ? StringResources.stringResource(2131755913, composer) : null;
            composer.p(false);
            H0.n_2 companion = H0.n_2.a;
            H0.q_2 weightModifier = sheetScope.a(companion, 1.0f, true);
            // Only the info row takes the weight; the column below is built from the plain
            // companion.
            SettingsScreens.infoRow(2131755860, subtitle, weightModifier);
            e0.x_2 measurePolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
            int compositeKey = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 materialized = H0.a_2.d(companion, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, measurePolicy, composer);
            v0.d_2.X(g1.j_2.e, localMap, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            d3_2.b(StringResources.stringResource(this.titleRes, composer), null, SwitchKt.getColorScheme(composer).i, AppHelpers.spToPacked(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The menu reads selectionState as a Boolean; any other value there throws
            // ClassCastException.
            boolean expanded = ((Boolean) this.selectionState.getValue()).booleanValue();
            composer.W(-653915895);
            Object remembered = composer.K();
            // Remembered with no keys: the StateAction (kind 20) is built only while the slot
            // holds v0.l_2.a, and a later ModeRow with a different selectionState keeps the first
            // one.
            if (remembered == v0.l_2.a) {
                remembered = new StateAction(this.selectionState, 20);
                composer.g0(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            composer.p(false);
            List list = this.items;
            Function1 function1 = this.onSelect;
            MutableState mutableState = this.selectionState;
            // items, onSelect and selectionState go to DropdownMenuContent kind 1 as the menu's
            // content.
            s0.m_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, D0.d_2.d(1262649599, new DropdownMenuContent(list, function1, mutableState, 1), composer), composer, 48, 48);
            // p(true) closes the column node opened before the measure policy was passed.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws a settings row made of two columns. The first, weighted column holds a heading taken from
 * a string resource, plus an optional subtitle. The second column shows a label chosen by variant
 * and a dropdown whose open state lives in checkedState. The dropdown's dismiss callback is a
 * remembered StateUpdater over checkedState, and its items come from a MenuItems block built from
 * onToggle and the same state. The field named title supplies the subtitle text, not the heading.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import material3.TextKt;
import nodes.NodeOutlines;
import runtime.MutableState;
import theme.AppTheme;
import flow.Modifier;

public final class SettingRowContent implements Function3 {
    public final String title;
    public final int variant;
    /**
     * Read as a Boolean to decide whether the dropdown is shown. The same state goes to the
     * dismiss callback and to the menu items, so all three share it.
     */
    public final MutableState checkedState;
    public final Function1 onToggle;

    /**
     * The parameter order (variant, onToggle, title, checkedState) differs from the field order,
     * so callers must pass arguments in this sequence.
     */
    public SettingRowContent(int variant, Function1 onToggle, String title, MutableState checkedState) {
        this.title = title;
        this.variant = variant;
        this.checkedState = checkedState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        e0.n0_2 scope = (e0.n0_2) o;
        v0.o_2 composer = (v0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RowShell");
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            H0.n_2 modifier = H0.n_2.a;
            Modifier weighted = scope.a(modifier, 1.0F, true);
            e0.d_2 verticalArrangement = e0.k_2.c;
            H0.g_2 horizontalAlignment = H0.b_2.b0;
            e0.x_2 measurePolicy = e0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = composer.P;
            v0.e0_2 localMap = composer.m();
            Modifier materialized = H0.a_2.d(weighted, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            // Each column node is set up in the same order: measure policy, local map, key hash,
            // then the materialized modifier. The key hash is applied only when composer.O is set
            // or composer.K() differs from keyHash, and the second column repeats this sequence.
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, measurePolicy, composer);
            g1.h_2 setLocalMap = g1.j_2.e;
            v0.d_2.X(setLocalMap, localMap, composer);
            g1.h_2 setKeyHash = g1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                NodeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, materialized, composer);
            TextKt.b(i3.f_2.f0(2131755066, composer), null, AppTheme.colors(composer).textPrimary, E.e_2.z(15), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.W(-230046874);
            String subtitle = title;
            if (subtitle != null) {
                TextKt.b(subtitle, null, AppTheme.colors(composer).textMuted, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
            e0.x_2 measurePolicy2 = e0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash2 = composer.P;
            v0.e0_2 localMap2 = composer.m();
            Modifier materialized2 = H0.a_2.d(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, measurePolicy2, composer);
            v0.d_2.X(setLocalMap, localMap2, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash2)) {
                NodeOutlines.applyCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            v0.d_2.X(setModifier, materialized2, composer);
            // Example: variant 0 picks 2131755069, 6 picks 2131755064, 24 picks 2131755065, and
            // any other value, such as 12, falls through to 2131755063.
            int range = variant;
            TextKt.b(i3.f_2.f0(range != 0 ? range != 6 ? range != 24 ? 2131755063 : 2131755065 : 2131755064 : 2131755069, composer),
                    null, AppTheme.colors(composer).textSecondary, E.e_2.z(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
            MutableState state = checkedState;
            // A null value in checkedState throws NullPointerException on unboxing.
            boolean expanded = (Boolean) state.getValue();
            composer.W(-230037946);
            // The StateUpdater is built only when composer.K() returns v0.l_2.a, and is then
            // handed to composer.g0. On other passes the object returned by K() is reused.
            Object remembered = composer.K();
            if (remembered == v0.l_2.a) {
                remembered = new StateUpdater(state, 16);
                composer.g0(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            composer.p(false);
            s0.m_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    D0.d_2.d(535909515, new MenuItems(0, onToggle, state), composer), composer, 48, 48);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}

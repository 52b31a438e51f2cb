/*
 * Renders the lazy-list row for the item at the given index, with the layout chosen by
 * switching_field. Kind 0 shows an installed app with its icon and label, marked selected when its
 * package name is in a list held in state. Kind 1 hands a LiveConnection and a remembered
 * StateSetter to SettingsScreens.connectionDetails. Any other kind shows a node name in a column,
 * styled by whether a NodeFilter accepts it, followed by a divider. Every branch runs the same
 * skip test on the changed flags before any work.
 */
package app.routing.ui;

import app.rules.AppInfo;
import app.rules.LiveConnection;
import app.main.ItemPosition;
import app.main.MainViewModel;
import app.main.WidgetSection;
import app.config.Node;
import app.settings2.SettingsScreens;
import app.ticker.SwitchKt;
import app.ui.StateSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import B4.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import subscription.NodeFilter;

import v0.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class SelectionListContent extends Lambda<Object> implements B4.Invoke4 {
    /**
     * 0 for app rows, 1 for connection rows and any other value for node rows; it decides how
     * $items and $selectionState are cast.
     */
    public final int switching_field;
    /**
     * Holds AppInfo for kind 0, where it must also be an ArrayList, LiveConnection for kind 1 and
     * Node otherwise. The index must be within its size, or get throws IndexOutOfBoundsException.
     */
    public final List<?> $items;
    /**
     * For kind 0, a MutableState holding a List of package names; for kind 1, a MainViewModel;
     * otherwise, a NodeFilter.
     */
    public final Object $selectionState;

    public SelectionListContent(List<?> items, Object selectionState, int variant) {
        // Arity 4 matches the scope, index, composer and changed arguments of invoke.
        super(4);
        this.switching_field = variant;
        this.$items = items;
        this.$selectionState = selectionState;
    }

    @Override // B4.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        v0.O_2 empty = v0.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                f0.b_2 lazyItemScope = (f0.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the caller left bits 2 and 4 unset, one of them is filled in from
                // composer.f(lazyItemScope). Bits 16 and 32 are filled the same way for the index
                // below, so the skip test gets a value for both arguments.
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    // Worked case: changed 128 with both checks false becomes 128|2|16 = 146, so
                    // the row is skipped only if composer.B() is true. Starting from 0 it becomes
                    // 18, and 18 & 147 is 18, not 146, so the row is drawn.
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Skip only when nothing changed and the composer allows skipping
                if ((changed & 147) != 146 || !composer.B()) {
                    AppInfo appInfo = (AppInfo) ((ArrayList<?>) this.$items).get(index);
                    composer.W(40327846);
                    List list = RoutingScreensKt.ruleTypes;
                    MutableState mutableState = (MutableState) this.$selectionState;
                    // An app counts as selected when its package name is in the list currently
                    // held by the state.
                    boolean contains = ((List) mutableState.getValue()).contains(appInfo.packageName);
                    H0.n_2 modifierCompanion = H0.n_2.a;
                    H0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    n1.g_2 role = new n1.g_2(1);
                    composer.W(-1245618815);
                    // A change to the state object, the selected flag or the app builds a new
                    // ProxyListUpdater, created with !contains, the inverse of the current
                    // selected flag.
                    boolean inputsChanged = composer.f(mutableState) | composer.g(contains) | composer.f(appInfo);
                    Object remembered = composer.K();
                    if (inputsChanged || remembered == empty) {
                        remembered = new ProxyListUpdater(!contains, appInfo, (runtime.MutableState) mutableState);
                        composer.g0(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composer.p(false);
                    H0.q_2 modifierThen = androidx.compose.foundation.layout.a_2.k(H0.a_2.b(rowModifier,
                            new androidx.compose.foundation.selection.c_2(contains, true, role, function1)), 0.0f, 6, 1);
                    H0.h_2 verticalAlignment = H0.b_2.Z;
                    e0.m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, verticalAlignment, composer, 48);
                    int compoundKey = composer.P;
                    v0.e0_2 localMap = composer.m();
                    H0.q_2 materializedModifier = H0.a_2.d(modifierThen, composer);
                    g1.k_2.N.getClass();
                    g1.i constructor = g1.j_2.b;
                    // From composer.a0() to composer.p(true) the branch builds the row node.
                    // composer.O chooses composer.l(constructor) over composer.j0(). Then the
                    // layout policy, local map, compound key and materialized modifier go to
                    // v0.d_2.X in that order, and the key is written only when composer.O is true
                    // or the value read back differs.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(g1.j_2.f, rowPolicy, composer);
                    v0.d_2.X(g1.j_2.e, localMap, composer);
                    g1.h_2 setCompoundKey = g1.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                        A1.l_2.X(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    v0.d_2.X(g1.j_2.d, materializedModifier, composer);
                    e0.o0_2 rowScope = e0.o0_2.a;
                    SettingsScreens.AppIcon(appInfo.packageName, 28);
                    long fontSize = E.e_2.z(14);
                    H0.q_2 labelModifier = rowScope.a(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 10, 0.0f, 0.0f, 0.0f, 14), 1.0f,
                            true);
                    s0.d3_2.b(appInfo.label, labelModifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3072, 3120, 120820);
                    // Gets the same contains flag as the row modifier, so the control and the row
                    // agree on the selected state.
                    s0.C_2.a(contains, null, null, false, null, null, composer, 48, 60);
                    composer.p(true);
                    // The two composer.W calls in this branch each pair with a composer.p(false),
                    // and composer.a0() pairs with composer.p(true). Adding or removing one
                    // without its partner unbalances the sequence.
                    composer.p(false);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 1: {
                f0.b_2 lazyItemScope = (f0.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.B()) {
                    LiveConnection liveConnection = (LiveConnection) this.$items.get(index);
                    composer.W(-1276974958);
                    composer.W(1759923413);
                    MainViewModel mainViewModel = (MainViewModel) this.$selectionState;
                    // The view model is checked with composer.h and the connection with
                    // composer.f. A change in either creates a new StateSetter of kind 2.
                    boolean inputsChanged = composer.h(mainViewModel) | composer.f(liveConnection);
                    Object remembered = composer.K();
                    if (inputsChanged || remembered == empty) {
                        remembered = new StateSetter(mainViewModel, 2, liveConnection);
                        composer.g0(remembered);
                    }
                    Function0 onAction = (Function0) remembered;
                    composer.p(false);
                    SettingsScreens.connectionDetails(liveConnection, onAction);
                    composer.p(false);
                } else {
                    composer.P();
                }
                return unit;
            }
            default: {
                f0.b_2 lazyItemScope = (f0.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.B()) {
                    Node node = (Node) this.$items.get(index);
                    composer.W(-1709583090);
                    NodeFilter nodeFilter = (NodeFilter) this.$selectionState;
                    // An accepted node shows the name of the first node that filterAndPrefix
                    // returns for F.i.L(node). If that result is empty, CollectionsKt.first throws
                    // NoSuchElementException. Rejected nodes keep their own name.
                    boolean accepted = nodeFilter.accepts(node);
                    String name = accepted ? ((Node) kotlin.collections.CollectionsKt.first(nodeFilter.filterAndPrefix(F.i.L(node)))).name : node.name;
                    H0.n_2 modifierCompanion = H0.n_2.a;
                    H0.q_2 backgroundModifier = (H0.q_2) WidgetSection.backgroundModifier(ItemPosition.Middle, SwitchKt.getSwitchColors(composer));
                    e0.x_2 columnPolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
                    int compoundKey = composer.P;
                    v0.e0_2 localMap = composer.m();
                    H0.q_2 materializedModifier = H0.a_2.d(backgroundModifier, composer);
                    g1.k_2.N.getClass();
                    g1.i constructor = g1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(g1.j_2.f, columnPolicy, composer);
                    v0.d_2.X(g1.j_2.e, localMap, composer);
                    g1.h_2 setCompoundKey = g1.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                        A1.l_2.X(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    v0.d_2.X(g1.j_2.d, materializedModifier, composer);
                    long textColor;
                    // Accepted nodes use onSurface and rejected ones onSurfaceVariant. Each path
                    // calls composer.W with its own key before the shared composer.p(false) below.
                    if (accepted) {
                        composer.W(473415845);
                        textColor = SwitchKt.getColorScheme(composer).onSurface;
                    } else {
                        composer.W(473416838);
                        textColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
                    }
                    composer.p(false);
                    // Nodes rejected by the filter are shown struck through
                    A1.j_2 decoration = accepted ? null : A1.j_2.d;
                    long fontSize = E.e_2.z(14);
                    float padding = 16;
                    s0.d3_2.b(name, androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding, 9), textColor, fontSize, null, null, null, 0L,
                            decoration, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120560);
                    // showDivider gets a modifier built from the same padding value as the text
                    // above it.
                    WidgetSection.showDivider(androidx.compose.foundation.layout.a_2.k(modifierCompanion, padding, 0.0f, 2), (ui.runtime.Composer) composer, 6);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }
}

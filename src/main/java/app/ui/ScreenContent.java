/*
 * Emits one of three Jetpack Compose UI blocks from the two-argument i method. kind chooses the
 * block, and the six Object slots hold that block's inputs. Kind 0 lays out the node editor and
 * wires MainViewModel methods into OutboundEditorUi.OutboundForm. Kind 1 builds the connection
 * settings rows from Prefs, route direction and system VPN state. Any other kind draws a card with
 * a title, an optional body, optional extra content and a row of buttons. Each callback object is
 * built only when a change check on its inputs reports true or the value read back with K equals
 * key. It is then handed to g0; otherwise the value read back is used.
 */
package app.ui;

import app.settings2.SettingsScreens;

import android.content.Context;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.rules.AppHelpers;

import s0.d3_2;

public final class ScreenContent implements B4.e_2 {
    /**
     * Picks the branch of i: 0, 1, or anything else for the card.
     */
    public final int kind;
    /**
     * The slots change meaning with kind. For kind 0 they hold the NodeEditing, a Pair of section
     * title and field map, the view model and three list-holding values. For kind 1 they hold the
     * navigation callback, the Context, the view model, Prefs, the direction decision and the VPN
     * state. For the card they hold the color scheme, title, optional body, optional extra
     * content, button list and the value handed to the first button.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;

    /**
     * Generic form. secondary is typed Serializable, which fits both the kotlin.Pair of kind 0 and
     * the String title of the card.
     */
    public ScreenContent(Object primary, Serializable secondary, Object tertiary, Object quaternary, Object quinary, Object senary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    /**
     * Fixes kind 1 and maps the named arguments onto the slots that branch reads: view model to
     * tertiary, navigation callback to primary, Context to secondary, then the three states in
     * order.
     */
    public ScreenContent(app.main.MainViewModel viewModel, B4.c_2 onNavigate, Context context, v0.U_2 prefsState, v0.U_2 directionState, v0.U_2 vpnState) {
        this.kind = 1;
        this.tertiary = viewModel;
        this.primary = onNavigate;
        this.secondary = context;
        this.quaternary = prefsState;
        this.quinary = directionState;
        this.senary = vpnState;
    }

    @Override
    public final Object i(Object composer, Object flag) {
        v0.O_2 key = v0.l_2.a;
        O0.p_2 defaultBrush = O0.O_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object senary = this.senary;
        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        switch (this.kind) {
            case 0: {
                String str = null;
                v0.o_2 composer2 = (v0.o_2) composer;
                // Content is emitted unless the low two bits of flag equal 2 and B() returns true;
                // then only P() runs. For example, flag 6 has 6 & 3 = 2 and can skip, while flags
                // whose low bits are 0, 1 or 3 always emit.
                if ((((Number) flag).intValue() & 3) != 2 || !composer2.B()) {
                    H0.q_2 flow2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, app.ticker.SwitchKt.getSwitchColors(composer2).color0, defaultBrush);
                    e1.F_2 measurePolicy = e0.o_2.e(H0.b_2.P, false);
                    int compositeKeyHash = composer2.P;
                    v0.e0_2 composition = composer2.m();
                    H0.q_2 materialized = H0.a_2.d(flow2, composer2);
                    g1.k_2.N.getClass();
                    g1.i constructor = g1.j_2.b;
                    // Paired with the p(true) at the end of this branch. When composer2.O is set,
                    // l is called with constructor; otherwise j0 is called.
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.X(g1.j_2.f, measurePolicy, composer2);
                    v0.d_2.X(g1.j_2.e, composition, composer2);
                    g1.h_2 setCompositeKeyHash = g1.j_2.g;
                    // The hash is passed on only when composer2.O is set or the value read back
                    // with K differs from compositeKeyHash.
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(compositeKeyHash))) {
                        A1.l_2.X(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    v0.d_2.X(g1.j_2.d, materialized, composer2);
                    app.main.NodeEditing nodeEditing = (app.main.NodeEditing) primary;
                    // Null when the edit has no base node, the same case that the done callback,
                    // ActionTask kind 1, skips when deleting.
                    String nodeId = nodeEditing.base != null ? nodeEditing.base.id : null;
                    composer2.T(-837677699, nodeId);
                    kotlin.Pair section = (kotlin.Pair) secondary;
                    String sectionTitle = (String) section.getFirst();
                    Map fields = (Map) section.getSecond();
                    app.main.MainViewModel mainViewModel = (app.main.MainViewModel) tertiary;
                    composer2.W(-837671739);
                    boolean invalid = composer2.h(mainViewModel);
                    Object rememberedValue = composer2.K();
                    // Rebuilt only when the view model check reports a change or the value read
                    // back equals key. Otherwise the earlier ProxyConfigFunction bound to
                    // updateNodeDraft is reused.
                    if (invalid || rememberedValue == key) {
                        rememberedValue = new ProxyConfigFunction(2, mainViewModel, app.main.MainViewModel.class, "updateNodeDraft", "updateNodeDraft(Ljava/lang/String;Ljava/util/Map;)V", 0, 1);
                        composer2.g0(rememberedValue);
                    }
                    composer2.p(false);
                    B4.e_2 function2 = (B4.e_2) ((C4.i) rememberedValue);
                    // The subscription name comes from a linear search of the list in quaternary
                    // for the first entry whose subscriptionId equals the node's. For example, a
                    // node in subscription s2 and a list holding s1 and s2 takes the name of s2.
                    // The name stays null when there is no base node, the node has no
                    // subscriptionId, or nothing matches.
                    if (nodeEditing.base != null) {
                        String subId = nodeEditing.base.subscriptionId;
                        if (subId != null) {
                            Iterator iterator = ((List) ((v0.U_2) quaternary).getValue()).iterator();
                            Object object;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    object = null;
                                    break;
                                }
                                object = iterator.next();
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((app.config.Subscription) object).subscriptionId, subId)) {
                                    break;
                                }
                            }
                            app.config.Subscription subscription = (app.config.Subscription) object;
                            if (subscription != null) {
                                str = subscription.name;
                            }
                        }
                    }

                    String subscriptionName = str;
                    List values = (List) ((v0.U_2) quinary).getValue();
                    List otherValues = (List) ((v0.U_2) senary).getValue();
                    composer2.W(-837663359);
                    invalid = composer2.h(mainViewModel);
                    Object remembered = composer2.K();
                    if (invalid || remembered == key) {
                        remembered = new ActionLambda(0, mainViewModel, app.main.MainViewModel.class, "closeEditor", "closeEditor()V", 0, 11);
                        composer2.g0(remembered);
                    }

                    composer2.p(false);
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) ((C4.i) remembered);
                    composer2.W(-837661666);
                    invalid = composer2.h(mainViewModel);
                    remembered = composer2.K();
                    if (invalid || remembered == key) {
                        remembered = new ProxyConfigFunction(2, mainViewModel, app.main.MainViewModel.class, "saveNode", "saveNode(Ljava/lang/String;Ljava/util/Map;)V", 0, 2);
                        composer2.g0(remembered);
                    }

                    composer2.p(false);
                    B4.e_2 onSave = (B4.e_2) ((C4.i) remembered);
                    composer2.W(-837659876);
                    // The non-short-circuit | runs both checks on every pass, so a change in
                    // either the edit state or the view model rebuilds this callback. It is
                    // ActionTask kind 1, which deletes the base node if there is one and then
                    // clears the pending prompt.
                    invalid = composer2.f(nodeEditing) | composer2.h(mainViewModel);
                    remembered = composer2.K();
                    if (invalid || remembered == key) {
                        remembered = new ActionTask(nodeEditing, mainViewModel);
                        composer2.g0(remembered);
                    }

                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) remembered;
                    composer2.p(false);
                    // OutboundForm receives, in order, the update, close, save and done callbacks
                    // after the subscription name and the two lists. The trailing p(false)
                    // balances the T call made with nodeId, and p(true) balances a0.
                    OutboundEditorUi.OutboundForm(nodeEditing, sectionTitle, fields, function2, subscriptionName, values, otherValues, onClose, onSave, onDone, composer2, 0);
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.P();
                }

                return unit;
            }
            case 1: {
                v0.o_2 composer2 = (v0.o_2) composer;
                if ((((Number) flag).intValue() & 3) != 2 || !composer2.B()) {
                    U0.f_2 powerIcon = app.main.Icons.powerIcon;
                    Integer subtitle = 2131755822;
                    v0.L0_2 prefsState = (v0.U_2) quaternary;
                    // Prefs are read again from prefsState at each use, so every row sees the
                    // value current at that point in the pass.
                    boolean autoConnect = ((app.main.Prefs) prefsState.getValue()).autoConnect;
                    composer2.W(-1007257848);
                    app.main.MainViewModel mainViewModel = (app.main.MainViewModel) tertiary;
                    boolean invalid = composer2.h(mainViewModel);
                    Object valueOf = composer2.K();
                    if (invalid || valueOf == key) {
                        // The autoConnect row gets this ActionDispatcher, bound to setAutoConnect,
                        // as its change callback.
                        valueOf = new ActionDispatcher(1, mainViewModel, app.main.MainViewModel.class, "setAutoConnect", "setAutoConnect(Z)V", 0, 2);
                        composer2.g0(valueOf);
                    }

                    C4.i autoConnectRef = (C4.i) valueOf;
                    composer2.p(false);
                    SettingsScreens.SelectableRow(powerIcon, 2131755821, subtitle, autoConnect, (B4.c_2) autoConnectRef, false);
                    app.rules.Direction routeDir = ((app.main.Prefs) prefsState.getValue()).routeDirection;
                    app.rules.DirectionDecision decision = (app.rules.DirectionDecision) ((v0.U_2) quinary).getValue();
                    composer2.W(-1007252245);
                    invalid = composer2.h(mainViewModel);
                    valueOf = composer2.K();
                    if (invalid || valueOf == key) {
                        valueOf = new ActionDispatcher(1, mainViewModel, app.main.MainViewModel.class, "setRouteDirection", "setRouteDirection(Lcom/valrilin/android/core/DirectionSetting;)V", 0, 3);
                        composer2.g0(valueOf);
                    }

                    C4.i routeDirectionRef = (C4.i) valueOf;
                    composer2.p(false);
                    // connectionListHost receives the route direction from Prefs, the decision
                    // held in quinary and the setRouteDirection callback.
                    SettingsScreens.connectionListHost(routeDir, decision, (B4.c_2) routeDirectionRef);
                    U0.f_2 appsIcon = app.main.Icons.appsIcon;
                    String appsValue;
                    // Label choice: with per-app off, a fixed string is used. perAppMode 2 and
                    // every other mode each use their own resource, and both pass the list size as
                    // the count and as the only format argument, so 3 apps passes 3 twice.
                    if (!((app.main.Prefs) prefsState.getValue()).perAppEnabled) {
                        appsValue = n.c_2.j(composer2, -1007245549, 2131755741, composer2, false);
                    } else if (((app.main.Prefs) prefsState.getValue()).perAppMode == 2) {
                        composer2.W(-1007241804);
                        appsValue = i3.f_2.P(2131623948, ((app.main.Prefs) prefsState.getValue()).perAppList.size(), new Object[] {((app.main.Prefs) prefsState.getValue()).perAppList.size()}, composer2);
                        composer2.p(false);
                    } else {
                        composer2.W(-1007237516);
                        appsValue = i3.f_2.P(2131623947, ((app.main.Prefs) prefsState.getValue()).perAppList.size(), new Object[] {((app.main.Prefs) prefsState.getValue()).perAppList.size()}, composer2);
                        composer2.p(false);
                    }

                    composer2.W(-1007232634);
                    B4.c_2 onNavigate = (B4.c_2) primary;
                    invalid = composer2.f(onNavigate);
                    valueOf = composer2.K();
                    if (invalid || valueOf == key) {
                        valueOf = new app.settings.TabSelectAction(4, onNavigate);
                        composer2.g0(valueOf);
                    }

                    kotlin.jvm.functions.Function0 onAppsClick = (kotlin.jvm.functions.Function0) valueOf;
                    composer2.p(false);
                    SettingsScreens.SettingItem(appsIcon, 2131755844, appsValue, false, null, onAppsClick);
                    U0.f_2 shieldIcon = app.main.Icons.shieldIcon;
                    v0.L0_2 vpnState = (v0.U_2) senary;
                    app.boxservice.SystemVpnState vpn = (app.boxservice.SystemVpnState) vpnState.getValue();
                    int vpnLabelRes;
                    // Lockdown is checked first and wins over alwaysOn. A null VPN state falls
                    // through to the third label, the same as a state with neither flag set.
                    if (vpn != null && vpn.lockdown) {
                        vpnLabelRes = 2131755838;
                    } else {
                        app.boxservice.SystemVpnState vpn2 = (app.boxservice.SystemVpnState) vpnState.getValue();
                        vpnLabelRes = vpn2 != null && vpn2.alwaysOn ? 2131755836 : 2131755837;
                    }

                    String vpnPlanValue = i3.f_2.f0(vpnLabelRes, composer2);
                    composer2.W(-1007211626);
                    Context context = (Context) secondary;
                    // Both h checks always run because | does not short-circuit, so a change in
                    // either the Context or the view model rebuilds the VPN callback.
                    boolean contextChanged = composer2.h(context);
                    invalid = contextChanged | composer2.h(mainViewModel);
                    valueOf = composer2.K();
                    if (invalid || valueOf == key) {
                        valueOf = new app.settings.SettingsNavigationAction(4, context, mainViewModel);
                        composer2.g0(valueOf);
                    }

                    kotlin.jvm.functions.Function0 onVpnClick = (kotlin.jvm.functions.Function0) valueOf;
                    composer2.p(false);
                    SettingsScreens.SettingItem(shieldIcon, 2131755835, vpnPlanValue, false, null, onVpnClick);
                    boolean lanEnabled = ((app.main.Prefs) prefsState.getValue()).lanEnabled;
                    composer2.W(-1007205710);
                    // The result of kotlin.collections.CollectionsKt.firstOrNull over the local IPv4 addresses is stored and reused
                    // until lanEnabled changes. Network changes alone do not refresh it.
                    boolean invalidKey = composer2.g(lanEnabled);
                    Object obj = composer2.K();
                    if (invalidKey || obj == key) {
                        obj = (String) kotlin.collections.CollectionsKt.firstOrNull(app.rules.LocalAddresses.localIpv4Addresses());
                        composer2.g0(obj);
                    }

                    // syncHost is null when localIpv4Addresses yields no entry, and ContentLambda2
                    // then receives that null.
                    String syncHost = (String) obj;
                    composer2.p(false);
                    U0.f_2 lanIcon = app.main.Icons.lanIcon;
                    composer2.W(-1007201661);
                    invalidKey = composer2.f(onNavigate);
                    Object remembered = composer2.K();
                    if (invalidKey || remembered == key) {
                        remembered = new app.settings.TabSelectAction(5, onNavigate);
                        composer2.g0(remembered);
                    }

                    kotlin.jvm.functions.Function0 onLanClick = (kotlin.jvm.functions.Function0) remembered;
                    composer2.p(false);
                    // The card is always passed true and the kind 5 navigation action. Its body is
                    // a ContentLambda2 of kind 8, built from syncHost, the view model and
                    // prefsState, and wrapped by D0.d_2.d with a fixed number.
                    SettingsScreens.ServiceInfoCard(lanIcon, true, onLanClick, (kotlin.jvm.functions.Function1) D0.d_2.d(1979732547, new ContentLambda2(syncHost, mainViewModel, prefsState, 8), composer2));
                } else {
                    composer2.P();
                }

                return unit;
            }
            default: {
                v0.o_2 composer2 = (v0.o_2) composer;
                if ((((Number) flag).intValue() & 3) != 2 || !composer2.B()) {
                    H0.n_2 modifier = H0.n_2.a;
                    H0.q_2 flow2 = androidx.compose.foundation.layout.c_2.o(modifier, 500);
                    app.session.TvColorScheme cs = (app.session.TvColorScheme) primary;
                    // Only a scheme that is not dark gets AppHelpers.shadowModifier with 24 and
                    // j0.e_2.b(18). A dark scheme keeps the plain modifier, and both then go
                    // through the same j0.e_2.b(18) value and cs.background.
                    H0.q_2 shaped = flow2.i(cs.dark ? modifier : AppHelpers.shadowModifier(modifier, 24, j0.e_2.b(18)));
                    H0.q_2 container = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(a3.u_2.w(shaped, j0.e_2.b(18)), cs.background, defaultBrush), 35, 30);
                    e0.x_2 columnMeasurePolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer2, 0);
                    int compositeKeyHash = composer2.P;
                    v0.e0_2 composition = composer2.m();
                    H0.q_2 materialized = H0.a_2.d(container, composer2);
                    g1.k_2.N.getClass();
                    g1.i constructor = g1.j_2.b;
                    // Paired with the second of the two closing p(true) calls; the row opened
                    // later is closed by the first.
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.j0();
                    }

                    g1.h_2 setMeasurePolicy = g1.j_2.f;
                    v0.d_2.X(setMeasurePolicy, columnMeasurePolicy, composer2);
                    g1.h_2 setLocalMap = g1.j_2.e;
                    v0.d_2.X(setLocalMap, composition, composer2);
                    g1.h_2 setCompositeKeyHash = g1.j_2.g;
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), compositeKeyHash)) {
                        A1.l_2.X(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }

                    g1.h_2 setModifier = g1.j_2.d;
                    v0.d_2.X(setModifier, materialized, composer2);
                    long j = E.e_2.z(24);
                    u1.m_2 bold = u1.m_2.U;
                    // The title from secondary is always drawn, in bold with cs.titleText. The
                    // body from tertiary follows only when it is non-null, drawn with cs.bodyText.
                    d3_2.b((String) secondary, null, cs.titleText, j, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    // Each W here is balanced by a p(false) whether or not the nullable body or
                    // extra content is emitted, so the calls stay paired on both paths.
                    composer2.W(-2049667919);
                    String content = (String) tertiary;
                    if (content != null) {
                        long fontSize = E.e_2.z(15);
                        long lineHeight = E.e_2.z(22);
                        d3_2.b(content, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 10, 0.0F, 0.0F, 13), cs.bodyText, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer2, 3120, 6, 130032);
                    }

                    composer2.p(false);
                    composer2.W(-2049663238);
                    B4.e_2 customMode = (B4.e_2) quaternary;
                    if (customMode != null) {
                        // Extra content from quaternary is invoked with composer2 and a flag of 0.
                        customMode.i(composer2, 0);
                    }

                    composer2.p(false);
                    H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 24, 0.0F, 0.0F, 13);
                    // The button row reuses the constructor and setters taken for the column but
                    // has its own key hash, checked the same way.
                    e0.m0_2 rowMeasurePolicy = e0.l0_2.b(new e0.h_2(15), H0.b_2.Y, composer2, 6);
                    int rowKeyHash = composer2.P;
                    v0.e0_2 rowComposition = composer2.m();
                    H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.j0();
                    }

                    v0.d_2.X(setMeasurePolicy, rowMeasurePolicy, composer2);
                    v0.d_2.X(setLocalMap, rowComposition, composer2);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), rowKeyHash)) {
                        A1.l_2.X(rowKeyHash, composer2, rowKeyHash, setCompositeKeyHash);
                    }

                    v0.d_2.X(setModifier, rowMaterialized, composer2);
                    composer2.W(-1815811976);
                    // quinary must be a List of kotlin.Pair, each holding a label and a Function0.
                    // Each pair becomes one Button, in list order.
                    Iterator iterator = ((List) quinary).iterator();

                    // index counts the buttons from 0. If it ever overflows to a negative value,
                    // kotlin.collections.CollectionsKt.throwIndexOverflow() is called and the loop throws.
                    for (int index = 0; iterator.hasNext(); ++index) {
                        Object obj = iterator.next();
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        kotlin.Pair pair = (kotlin.Pair) obj;
                        String text = (String) pair.getFirst();
                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) pair.getSecond();
                        M0.o_2 mod;
                        // Only the button at index 0 receives senary, and every later one gets
                        // null. With three pairs, only the first has it.
                        if (index == 0) {
                            mod = (M0.o_2) senary;
                        } else {
                            mod = null;
                        }

                        app.session.TvComponentsKt.Button(text, action, null, mod, true, composer2, 24576, 4);
                    }

                    // p(false) balances W. The two p(true) calls then close the row and the
                    // column, each of which was begun with a0.
                    composer2.p(false);
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.P();
                }

                return unit;
            }
        }
    }

}

/*
 * Hosts two screens as one two-argument content callback whose kind is fixed by the constructor
 * used. Kind 0 sets up a background box, looks up the group name for the edited outbound's member
 * in nodesFlow, and passes the pair's draft key and field map plus MainViewModel callbacks
 * (updateNodeDraft, closeEditor, saveNode and an NsdCallback) to
 * OutboundEditorKt.renderOutboundEditor. Kind 1 reads ConnectionsState from nodesFlow to fill a
 * settings list: an auto-connect choice, a route direction panel, an app filter entry, a LAN entry
 * and a service item. Each callback object is built only when its key checks report a change or K
 * returns the s0.l_2.a sentinel.
 */
package app.scan;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import android.content.Context;

import app.compose.LayoutHelpers;
import app.discovery.NsdCallback;
import app.discovery.SearchContent;
import app.lan.LanStatus;
import app.main.MainViewModel;
import app.main.OutboundConfig;
import app.main.ConnectionsState;
import app.main.ActionWrapper;
import app.main.Icons;
import app.geo.places.PlaceSummary;
import app.geo.places.PlaceSource;
import app.geo.places.RuleNodeType;
import app.group.data.GroupEntry;
import app.group.data.GroupMember;
import app.dispatch.CommandHandler;
import app.refs.MethodRef;
import app.settings2.SettingsScreens;
import app.settings2.SettingsIntentAction;
import app.text.TextHelpers;
import app.theme.AppTheme;

public final class ScreenContent implements y4.e_2 {
    // 0: outbound editor screen, 1: connection settings list
    public final int kind;
    public final MainViewModel viewModel;
    /**
     * OutboundConfig in kind 0; in kind 1 a y4.c_2 that both ActionWrapper callbacks wrap, under
     * ids 5 and 6.
     */
    public final Object target;
    /**
     * A k4.h_2 pair of draft key and field map in kind 0, the Context handed to
     * SettingsIntentAction in kind 1.
     */
    public final Object state;
    /**
     * Holds a List of GroupEntry in kind 0 and a ConnectionsState in kind 1; kind 1 also passes
     * the state object itself to SearchContent.
     */
    public final s0.U_2 nodesFlow;
    /**
     * A List passed straight to the editor in kind 0; a PlaceSummary for QueryPanel in kind 1.
     */
    public final s0.U_2 dataFlow;
    /**
     * A second List for the editor in kind 0; a nullable LanStatus that picks the LAN summary in
     * kind 1.
     */
    public final s0.U_2 editorFlow;

    public ScreenContent(MainViewModel viewModel, y4.c_2 target, Context context, s0.U_2 nodesFlow, s0.U_2 dataFlow, s0.U_2 editorFlow) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.target = target;
        this.state = context;
        this.nodesFlow = nodesFlow;
        this.dataFlow = dataFlow;
        this.editorFlow = editorFlow;
    }

    @Override // y4.e_2
    public final Object i(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) p0;
                // P replaces the whole screen when the low two bits of p1 are 2 and B returns
                // true; p1 = 2 with B false still renders.
                if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // full-size box with the theme background that hosts the editor
                    E0.q_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, AppTheme.colors(composer).background, L0.N_2.a_3);
                    b1.F_2 measurePolicy = b0.p_2.e(E0.b_2.O, false);
                    // keyHash, the map from m and the modifier from E0.a_2.d are read before a0
                    // and written into the node with s0.d_2.X after it.
                    int keyHash = composer.P;
                    s0.e0_2 localMap = composer.m();
                    E0.q_2 materialized = E0.a_2.d(modifier, composer);
                    d1.i nodeFactory = d1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(measurePolicy, composer, d1.j_2.f);
                    s0.d_2.X(localMap, composer, d1.j_2.e);
                    d1.h_2 keyHashSetter = d1.j_2.g;
                    // The key hash is written only when O is true or K differs from keyHash by
                    // z4.j_2.a, so an unchanged hash causes no write.
                    if (composer.O || !z4.j_2.a(composer.K(), keyHash)) {
                        LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    s0.d_2.X(materialized, composer, d1.j_2.d);
                    OutboundConfig outboundConfig = (OutboundConfig) this.target;
                    String groupName = null;
                    GroupMember member = outboundConfig.member;
                    // The editor is grouped under the member's id, or null when the config has no
                    // member; the p(false) just before the final p(true) ends this group, and that
                    // p(true) closes the a0 node.
                    composer.T(-837677699, member != null ? member.id : null);
                    k4.h_2 pair = (k4.h_2) this.state;
                    // The pair's O must be the draft key String and P the field Map, or these
                    // casts throw ClassCastException.
                    String draftKey = (String) pair.O;
                    Map draftFields = (Map) pair.P;
                    composer.W(-837671739);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean viewModelChanged = composer.h(mainViewModel);
                    Object draftCallback = composer.K();
                    s0.O_2 emptySlot = s0.l_2.a;
                    if (viewModelChanged || draftCallback == emptySlot) {
                        draftCallback = new MethodRef(2, mainViewModel, MainViewModel.class, "updateNodeDraft", "updateNodeDraft(Ljava/lang/String;Ljava/util/Map;)V", 0, 12);
                        composer.g0(draftCallback);
                    }
                    composer.p(false);
                    y4.e_2 actionRef = (y4.e_2) draftCallback;
                    // groupName stays null when the config has no member, the member has no
                    // groupId, or no GroupEntry in nodesFlow carries that id; for example groupId
                    // "g2" against entries with ids "g1" and "g2" yields the name of the "g2"
                    // entry.
                    if (member != null) {
                        String groupId = member.groupId;
                        if (groupId != null) {
                            // first group whose id matches the node's group id
                            GroupEntry groupEntry = null;
                            // Elements are cast to GroupEntry up to the first match, so another
                            // type among them throws ClassCastException.
                            Iterator it = ((List) this.nodesFlow.getValue()).iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (z4.j_2.a(((GroupEntry) next).id, groupId)) {
                                    groupEntry = (GroupEntry) next;
                                    break;
                                }
                            }
                            if (groupEntry != null) {
                                groupName = groupEntry.name;
                            }
                        }
                    }
                    // Both lists reach the editor unchanged, in this order, as its sixth and
                    // seventh arguments.
                    List groupsForDraftOutbound = (List) this.dataFlow.getValue();
                    List filteredByHome = (List) this.editorFlow.getValue();
                    composer.W(-837663359);
                    boolean viewModelChanged2 = composer.h(mainViewModel);
                    Object closeCallback = composer.K();
                    if (viewModelChanged2 || closeCallback == emptySlot) {
                        closeCallback = new ActionReference(0, mainViewModel, MainViewModel.class, "closeEditor", "closeEditor()V", 0, 2);
                        composer.g0(closeCallback);
                    }
                    composer.p(false);
                    // Holds the closeEditor reference, which the editor receives as its eighth
                    // argument; the saveNode reference becomes the ninth and the NsdCallback the
                    // tenth.
                    y4.a_2 localScanCallback = (y4.a_2) closeCallback;
                    composer.W(-837661666);
                    boolean viewModelChanged3 = composer.h(mainViewModel);
                    Object saveCallback = composer.K();
                    if (viewModelChanged3 || saveCallback == emptySlot) {
                        saveCallback = new MethodRef(2, mainViewModel, MainViewModel.class, "saveNode", "saveNode(Ljava/lang/String;Ljava/util/Map;)V", 0, 13);
                        composer.g0(saveCallback);
                    }
                    composer.p(false);
                    y4.e_2 addForwardingCallback = (y4.e_2) saveCallback;
                    composer.W(-837659876);
                    // The | operator evaluates both f(outboundConfig) and h(mainViewModel) on
                    // every pass, and the NsdCallback is rebuilt when either reports a change,
                    // since it captures both.
                    boolean configChanged = composer.f(outboundConfig) | composer.h(mainViewModel);
                    Object nsdCallback = composer.K();
                    if (configChanged || nsdCallback == emptySlot) {
                        nsdCallback = new NsdCallback(outboundConfig, 8, mainViewModel);
                        composer.g0(nsdCallback);
                    }
                    y4.a_2 state2 = (y4.a_2) nsdCallback;
                    composer.p(false);
                    OutboundEditorKt.renderOutboundEditor(outboundConfig, draftKey, draftFields, actionRef, groupName, groupsForDraftOutbound, filteredByHome, localScanCallback, addForwardingCallback, state2, composer, 0);
                    composer.p(false);
                    composer.p(true);
                }
                return k4.p_2.a;
            default:
                s0.o_2 composer2 = (s0.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // The auto-connect choice shows ConnectionsState.autoConnect and calls
                    // setAutoConnect through a CommandHandler stored under the same reuse rule as
                    // the kind 0 callbacks.
                    R0.f_2 imageVector = Icons.powerIcon;
                    Integer connectSummary = 2131755822;
                    boolean autoConnect = ((ConnectionsState) this.nodesFlow.getValue()).autoConnect;
                    composer2.W(-1007257848);
                    MainViewModel settingsViewModel = this.viewModel;
                    boolean autoConnectChanged = composer2.h(settingsViewModel);
                    Object autoConnectSetter = composer2.K();
                    s0.O_2 emptyValue = s0.l_2.a;
                    if (autoConnectChanged || autoConnectSetter == emptyValue) {
                        autoConnectSetter = new CommandHandler(1, settingsViewModel, MainViewModel.class, "setAutoConnect", "setAutoConnect(Z)V", 0, 17);
                        composer2.g0(autoConnectSetter);
                    }
                    composer2.p(false);
                    SettingsScreens.ChoiceItem(imageVector, 2131755821, connectSummary, autoConnect, (y4.c_2) autoConnectSetter, false, composer2, 438, 32);
                    // The route direction panel reads routeDirection from the same
                    // ConnectionsState and the PlaceSummary from dataFlow, and updates through
                    // setRouteDirection.
                    RuleNodeType direction = ((ConnectionsState) this.nodesFlow.getValue()).routeDirection;
                    PlaceSummary querySummary = (PlaceSummary) this.dataFlow.getValue();
                    composer2.W(-1007252245);
                    boolean directionChanged = composer2.h(settingsViewModel);
                    Object directionSetter = composer2.K();
                    if (directionChanged || directionSetter == emptyValue) {
                        directionSetter = new CommandHandler(1, settingsViewModel, MainViewModel.class, "setRouteDirection", "setRouteDirection(Lcom/valrilin/android/core/DirectionSetting;)V", 0, 18);
                        composer2.g0(directionSetter);
                    }
                    composer2.p(false);
                    SettingsScreens.QueryPanel(direction, querySummary, (y4.c_2) directionSetter, composer2, 0);
                    R0.f_2 appsIcon = Icons.appsIcon;
                    String appContentScheme;
                    // The app entry summary has three cases: filtering off uses
                    // TextHelpers.groupedString; filtering on with appFilterMode 2 uses id
                    // 2131623948; any other mode uses id 2131623947. In both counted cases T gets
                    // the filteredApps size twice, as the count and as the one format argument, so
                    // 3 apps gives T(id, 3, [3]).
                    if (!((ConnectionsState) this.nodesFlow.getValue()).appFilterEnabled) {
                        appContentScheme = TextHelpers.groupedString(composer2, -1007245549, 2131755741, composer2, false);
                    } else if (((ConnectionsState) this.nodesFlow.getValue()).appFilterMode == 2) {
                        composer2.W(-1007241804);
                        int size3 = ((ConnectionsState) this.nodesFlow.getValue()).filteredApps.size();
                        int size2 = ((ConnectionsState) this.nodesFlow.getValue()).filteredApps.size();
                        appContentScheme = X2.u_2.T(2131623948, size3, new Object[]{Integer.valueOf(size2)}, composer2);
                        composer2.p(false);
                    } else {
                        composer2.W(-1007237516);
                        int size = ((ConnectionsState) this.nodesFlow.getValue()).filteredApps.size();
                        int size2 = ((ConnectionsState) this.nodesFlow.getValue()).filteredApps.size();
                        appContentScheme = X2.u_2.T(2131623947, size, new Object[]{Integer.valueOf(size2)}, composer2);
                        composer2.p(false);
                    }
                    composer2.W(-1007232634);
                    // The same target function backs the apps action (ActionWrapper id 5) and the
                    // service action (id 6); each is rebuilt only when f reports the function
                    // changed or K returns the sentinel.
                    y4.c_2 function1 = (y4.c_2) this.target;
                    boolean targetChanged = composer2.f(function1);
                    Object appsAction = composer2.K();
                    if (targetChanged || appsAction == emptyValue) {
                        appsAction = new ActionWrapper(5, function1);
                        composer2.g0(appsAction);
                    }
                    y4.a_2 action3 = (y4.a_2) appsAction;
                    composer2.p(false);
                    SettingsScreens.ShowTitledItem(appsIcon, 2131755844, appContentScheme, false, null, action3, composer2, 54, 24);
                    R0.f_2 androidVpnIcon = Icons.shieldIcon;
                    // The LAN summary id is 2131755838 when the status is non-null and allowed,
                    // even if blocked is also true; 2131755836 when non-null, not allowed and
                    // blocked; and 2131755837 for a null status or one with neither flag.
                    LanStatus status = (LanStatus) this.editorFlow.getValue();
                    int lanSummaryRes;
                    if (status != null && status.allowed) {
                        lanSummaryRes = 2131755838;
                    } else {
                        LanStatus status2 = (LanStatus) this.editorFlow.getValue();
                        lanSummaryRes = status2 != null && status2.blocked ? 2131755836 : 2131755837;
                    }
                    String str = X2.u_2.c0(lanSummaryRes, composer2);
                    composer2.W(-1007211626);
                    Context context = (Context) this.state;
                    boolean contextChanged = composer2.h(context);
                    // Both h(context) and h(settingsViewModel) run on each pass because | does not
                    // short-circuit; SettingsIntentAction is rebuilt if either reports a change.
                    boolean lanInputsChanged = contextChanged | composer2.h(settingsViewModel);
                    Object lanAction = composer2.K();
                    if (lanInputsChanged || lanAction == emptyValue) {
                        lanAction = new SettingsIntentAction(4, context, settingsViewModel);
                        composer2.g0(lanAction);
                    }
                    y4.a_2 action4 = (y4.a_2) lanAction;
                    composer2.p(false);
                    SettingsScreens.ShowTitledItem(androidVpnIcon, 2131755835, str, false, null, action4, composer2, 54, 24);
                    // The discovery flag serves only as the key here: the stored string comes from
                    // PlaceSource.current() through l4.n_2.A0 and never reads the flag.
                    boolean showLanScanDiscovery = ((ConnectionsState) this.nodesFlow.getValue()).lanDiscoveryEnabled;
                    composer2.W(-1007205710);
                    boolean discoveryChanged = composer2.g(showLanScanDiscovery);
                    Object firstPlace = composer2.K();
                    // recomputed whenever the discovery flag changes
                    if (discoveryChanged || firstPlace == emptyValue) {
                        firstPlace = (String) l4.n_2.A0(PlaceSource.current());
                        composer2.g0(firstPlace);
                    }
                    String str2 = (String) firstPlace;
                    composer2.p(false);
                    R0.f_2 lanIcon = Icons.lanIcon;
                    composer2.W(-1007201661);
                    boolean targetChanged2 = composer2.f(function1);
                    Object serviceAction = composer2.K();
                    if (targetChanged2 || serviceAction == emptyValue) {
                        serviceAction = new ActionWrapper(6, function1);
                        composer2.g0(serviceAction);
                    }
                    y4.a_2 action5 = (y4.a_2) serviceAction;
                    composer2.p(false);
                    // The service item always gets true as its second argument, and its content is
                    // a SearchContent over the place string, the view model and nodesFlow, passed
                    // with 1979732547 to A0.d_2.c.
                    SettingsScreens.ServiceListItem(lanIcon, true, action5, A0.d_2.c(1979732547, new SearchContent(str2, settingsViewModel, this.nodesFlow, 12), composer2), composer2, 3126);
                }
                return k4.p_2.a;
        }
    }

    /**
     * Builds the outbound editor variant; the OutboundConfig and pair become target and state.
     */
    public ScreenContent(OutboundConfig outboundConfig, k4.h_2 pair, MainViewModel mainViewModel, s0.U_2 mutableState, s0.U_2 mutableState2, s0.U_2 mutableState3) {
        this.kind = 0;
        this.target = outboundConfig;
        this.state = pair;
        this.viewModel = mainViewModel;
        this.nodesFlow = mutableState;
        this.dataFlow = mutableState2;
        this.editorFlow = mutableState3;
    }
}

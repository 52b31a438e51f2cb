/*
 * Draws the body of a TV page inside the given layout scope. It always emits
 * TvPageComponents.Header first, then one of two layouts. When showContent is true, it builds a
 * CounterHolder from whether the view model's input holds an ImportState and passes it, with the
 * primary and secondary callbacks and pageState, to ContentPanel. Otherwise it builds a column
 * holding, in order, a status button, a title line, an optional detail line, an optional error
 * message, a four-entry action row and a footer. All state fields are read through getValue during
 * the call.
 */
package app.tv.nodes;

import java.util.List;

import app.Actions;
import app.callbacks.CallbackActions;
import app.sync.NodeBase;
import app.sync.ProfileInfo;
import app.format.Formatting;
import app.main.ImportState;
import app.main.MainViewModel;
import app.main.TargetLabels;
import app.main.VpnError;
import app.routing.AccountInfo;
import app.routing.AccountLabels;
import app.routing.ProxyMode;
import app.routing.RouteTarget;
import app.routing.TvPageComponents;
import app.vpn.ConnectionStatus;
import app.vpn.VpnErrorKind;

import s0.d3_2;

public final class TvPageContent implements B4.f_2 {
    /**
     * Selects between ContentPanel and the status column, and is read once per call.
     */
    public final boolean showContent;
    public final MainViewModel viewModel;
    /**
     * Used only for building the CounterHolder in the content branch.
     */
    public final B4.e_2 onShow;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    /**
     * Shared by ContentPanel and StatusButton, so both layouts work against the same object.
     */
    public final M0.o_2 pageState;
    public final kotlin.jvm.functions.Function0 onHelp;
    public final kotlin.jvm.functions.Function0 onPrivacy;
    /**
     * Given to both StatusButton and ActionRow in the status column.
     */
    public final M0.o_2 listState;
    public final v0.U_2 statusState;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onConnect;
    /**
     * When non-null, its name becomes the title and the group name is not used.
     */
    public final NodeBase serverInfo;
    public final ProfileInfo profileInfo;
    public final NodeBase secondaryInfo;
    /**
     * Gates the two ping-based title suffixes; when false, pingState's result never affects the
     * title.
     */
    public final boolean hasPing;
    /**
     * Holds an n4.k_2 whose P is either an Integer or a kotlin.Result.Failure, or null when there
     * is no ping result.
     */
    public final v0.U_2 pingState;
    public final v0.U_2 serverState;
    public final v0.U_2 modeState;
    public final v0.U_2 accountState;
    public final v0.U_2 errorState;

    public TvPageContent(boolean showContent, MainViewModel viewModel, B4.e_2 onShow, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, M0.o_2 pageState, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function0 onPrivacy, M0.o_2 listState, v0.U_2 statusState, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onConnect, NodeBase serverInfo, ProfileInfo profileInfo, NodeBase secondaryInfo, boolean hasPing, v0.U_2 pingState, v0.U_2 serverState, v0.U_2 modeState, v0.U_2 accountState, v0.U_2 errorState) {
        this.showContent = showContent;
        this.viewModel = viewModel;
        this.onShow = onShow;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.pageState = pageState;
        this.onHelp = onHelp;
        this.onPrivacy = onPrivacy;
        this.listState = listState;
        this.statusState = statusState;
        this.onRefresh = onRefresh;
        this.onConnect = onConnect;
        this.serverInfo = serverInfo;
        this.profileInfo = profileInfo;
        this.secondaryInfo = secondaryInfo;
        this.hasPing = hasPing;
        this.pingState = pingState;
        this.serverState = serverState;
        this.modeState = modeState;
        this.accountState = accountState;
        this.errorState = errorState;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        e0.s_2 scope = (e0.s_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fails fast when the layout scope passed in is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TvPage");
        // When bits 2 and 4 (mask 6) are both clear, 4 is added if composer.f(scope) returns true,
        // else 2. So changed 0 becomes 4 or 2, and a value that already has either bit keeps it.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // (changed & 19) == 18 needs bits 16 and 2 set and bit 1 clear: 18 passes, but 19 and 20
        // do not. If composer.B() is also true, only composer.P() runs and nothing is drawn.
        if ((changed & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // Mask 14 keeps bits 2, 4 and 8, and scopeFlags is forwarded to Header, ContentPanel
            // and ActionRow, each of which gets the scope.
            int scopeFlags = changed & 14;
            TvPageComponents.Header(scope, null, composer, scopeFlags, 1);
            composer.W(-292806073);
            if (this.showContent) {
                // The flag is true when the input state read through v0.d_2.x currently holds a
                // non-null ImportState.
                CounterHolder counterHolder = Actions.rememberCounterHolder(((ImportState) v0.d_2.x(this.viewModel.input, composer).getValue()) != null, this.onShow, composer, 0);
                M0.o_2 pageState = this.pageState;
                TvPageComponents.ContentPanel(scope, counterHolder, this.onPrimary, this.onSecondary, pageState, composer, scopeFlags | 24576);
                composer.p(false);
            } else {
                // Each branch makes exactly one p(false) call after the W call above, so both
                // paths do the same.
                composer.p(false);
                H0.n_2 modifier = H0.n_2.a;
                H0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(scope.a(modifier, H0.b_2.Q), 0.0F, 70, 0.0F, 0.0F, 13);
                H0.g_2 c0 = H0.b_2.c0;
                e0.x_2 measurePolicy = e0.v_2.a(e0.k_2.c, c0, composer, 48);
                int compositeKey = composer.P;
                v0.e0_2 localMap = composer.m();
                H0.q_2 materialized = H0.a_2.d(columnModifier, composer);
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
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                    A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
                }
                v0.d_2.X(g1.j_2.d, materialized, composer);
                v0.L0_2 status = this.statusState;
                ConnectionStatus statusValue = (ConnectionStatus) status.getValue();
                composer.W(1140248947);
                // The non-short-circuit | runs all three composer.f checks. A new CallbackActions
                // of kind 15 is built and stored when any check returns true or K gives the
                // v0.l_2.a marker; otherwise the stored object is reused.
                boolean invalid = composer.f(status) | composer.f(this.onRefresh) | composer.f(this.onConnect);
                Object cached = composer.K();
                if (invalid || cached == v0.l_2.a) {
                    cached = new CallbackActions(this.onRefresh, this.onConnect, status, 15);
                    composer.g0(cached);
                }
                kotlin.jvm.functions.Function0 statusClick = (kotlin.jvm.functions.Function0) cached;
                composer.p(false);
                // statusValue is read before the callback is chosen, and StatusButton gets it
                // together with both pageState and listState.
                TvPageComponents.StatusButton(statusValue, this.pageState, this.listState, statusClick, composer, 432);
                e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 26), composer);
                ProfileInfo profileInfo = this.profileInfo;
                // groupName is null whenever profileInfo is null, and that null leads to the fixed
                // fallback title below.
                String groupName = profileInfo != null ? profileInfo.group.name : null;
                n4.k_2 ping = (n4.k_2) this.pingState.getValue();
                composer.W(1713861452);
                composer.W(1602131281);
                NodeBase server = this.serverInfo;
                NodeBase secondary = this.secondaryInfo;
                // Title: the node name, else group and node; then ping or offline suffix
                String title;
                titleBlock:
                {
                    // If there is no server and no group name, the title is a fixed string and the
                    // block is left early. That early exit makes its own two p(false) calls,
                    // matching the two on the normal path, and no ping or latency suffix is added.
                    if (server != null) {
                        title = server.name;
                    } else {
                        if (groupName == null) {
                            title = a.a_2.Y(2131755974, composer);
                            composer.p(false);
                            composer.p(false);
                            break titleBlock;
                        }
                        // A null secondary name is dropped before joining: group "Home" alone
                        // gives "Home", and with secondary "Tokyo" it gives "Home · Tokyo".
                        title = o4.m_2.C0(kotlin.collections.ArraysKt.filterNotNull(new String[]{groupName, secondary != null ? secondary.name : null}), " · ", null, null, null, 62);
                    }
                    composer.p(false);
                    Integer pingValue;
                    if (ping != null) {
                        Object result = ping.P;
                        // A ping result of type kotlin.Result.Failure gives no number and is treated as a failure
                        // below.
                        pingValue = (Integer) (result instanceof kotlin.Result.Failure ? null : result);
                    } else {
                        pingValue = null;
                    }
                    // The suffix is chosen in this order: a ping number, then a ping failure (both
                    // only when hasPing is true), then secondary's stored latency, then secondary
                    // being unreachable per Actions.isUnreachable, and otherwise no suffix. So a
                    // ping result under hasPing always outranks secondary's latency.
                    if (this.hasPing && pingValue != null) {
                        composer.W(1602140196);
                        title = a.a_2.Z(2131755976, new Object[]{title, pingValue}, composer);
                        composer.p(false);
                    } else if (this.hasPing && ping != null && ping.P instanceof kotlin.Result.Failure) {
                        composer.W(1602143451);
                        title = a.a_2.Z(2131755975, new Object[]{title}, composer);
                        composer.p(false);
                    } else if (secondary != null && secondary.latency != null) {
                        composer.W(1602145998);
                        // Stored latency uses the same two-argument format as a live ping number,
                        // with the title first.
                        title = a.a_2.Z(2131755976, new Object[]{title, secondary.latency}, composer);
                        composer.p(false);
                    } else if (secondary != null && Actions.isUnreachable(secondary)) {
                        composer.W(1602149339);
                        title = a.a_2.Z(2131755975, new Object[]{title}, composer);
                        composer.p(false);
                    } else {
                        composer.W(1602151220);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                // The title is drawn whichever branch set it, suffix or not.
                d3_2.b(title, null, TvColors.Highlight, E.e_2.K(23), null, u1.m_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.W(1140265256);
                // Up to three parts are added in a fixed order: target label, mode text, account
                // text. detailList is then built from them with E.e_2.o.
                p4.b_2 details = E.e_2.z();
                RouteTarget target = (RouteTarget) this.serverState.getValue();
                composer.W(1140266216);
                if (target != null) {
                    details.add(TargetLabels.label(target, composer));
                }
                composer.p(false);
                composer.W(1140267793);
                v0.L0_2 mode = this.modeState;
                // Mode text is added only for modes other than ProxyMode.Rule, so Rule adds no
                // part here.
                if (((ProxyMode) mode.getValue()) != ProxyMode.Rule) {
                    details.add(a.a_2.Z(2131755973, new Object[]{a.a_2.Y(TvPageComponents.modeLabel((ProxyMode) mode.getValue()), composer)}, composer));
                }
                composer.p(false);
                AccountInfo accountInfo = (AccountInfo) this.accountState.getValue();
                composer.W(1140271907);
                if (accountInfo != null) {
                    List labels = AccountLabels.entries;
                    // The account part is accountInfo.value passed through Formatting.format and
                    // placed into a one-argument format string.
                    details.add(a.a_2.Z(2131755965, new Object[]{Formatting.format(accountInfo.value)}, composer));
                }
                composer.p(false);
                p4.b_2 detailList = E.e_2.o(details);
                composer.p(false);
                composer.W(1140275700);
                // With no parts, no detail text is drawn at all. Otherwise the parts are joined
                // with " · ", so a target label and mode text give "label · mode".
                if (!detailList.isEmpty()) {
                    String detailText = o4.m_2.C0(detailList, " · ", null, null, null, 62);
                    long color = TvColors.HighlightDim;
                    long size = E.e_2.K(15);
                    d3_2.b(detailText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 7, 0.0F, 0.0F, 13), color, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                }
                composer.p(false);
                VpnError error = (VpnError) this.errorState.getValue();
                composer.W(1140282140);
                // A null VpnError draws no message and leaves the space empty.
                if (error != null) {
                    VpnErrorKind permission = VpnErrorKind.RequestVPNPermission;
                    String message;
                    // RequestVPNPermission always gets its own fixed string, whatever
                    // error.message holds.
                    if (error.kind == permission) {
                        message = n.c_2.j(composer, -1432063785, 2131756039, composer, false);
                    } else {
                        String detail = error.message;
                        // Any other error uses the 2131755367 format when its message is non-null
                        // and StringsKt.isBlank returns false for it. Otherwise it gets the fixed 2131755366
                        // text.
                        if (detail != null && !kotlin.text.StringsKt.isBlank(detail)) {
                            composer.W(-1432058328);
                            message = a.a_2.Z(2131755367, new Object[]{detail}, composer);
                            composer.p(false);
                        } else {
                            message = n.c_2.j(composer, -1432060683, 2131755366, composer, false);
                        }
                    }
                    long color = TvColors.Error;
                    long size = E.e_2.K(14);
                    float side = 60;
                    // side applies the same 60 padding on the left and the right of the message.
                    d3_2.b(message, androidx.compose.foundation.layout.a_2.m(modifier, side, 10, side, 0.0F, 8), color, size, null, null, null, 0L, null, new A1.i(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130544);
                }
                composer.p(false);
                composer.p(true);
                String helpLabel = a.a_2.Y(2131756015, composer);
                // The pairs go to ActionRow in a fixed order: help, primary, privacy, secondary.
                // onPrimary and onSecondary are the same callbacks that ContentPanel receives when
                // showContent is true.
                kotlin.Pair helpAction = new kotlin.Pair(helpLabel, this.onHelp);
                String primaryLabel = a.a_2.Y(2131755967, composer);
                kotlin.Pair primaryAction = new kotlin.Pair(primaryLabel, this.onPrimary);
                String privacyLabel = a.a_2.Y(2131755984, composer);
                kotlin.Pair privacyAction = new kotlin.Pair(privacyLabel, this.onPrivacy);
                String secondaryLabel = a.a_2.Y(2131755674, composer);
                TvPageComponents.ActionRow(scope, kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{helpAction, primaryAction, privacyAction, new kotlin.Pair(secondaryLabel, this.onSecondary)}), this.listState, composer, scopeFlags | 384);
                String footer = a.a_2.Y(2131755966, composer);
                long footerColor = TvColors.Secondary;
                long footerSize = E.e_2.K(12);
                // The footer is placed through scope.a with H0.b_2.X, after the action row.
                d3_2.b(footer, scope.a(modifier, H0.b_2.X), footerColor, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            }
        }
        // Both the P() path and the drawing path end here with kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}

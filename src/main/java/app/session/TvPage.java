/*
 * Composes the TV page in one of two layouts, chosen by overlayMode. With overlayMode set, it
 * draws the background and a scan overlay whose state tracks whether the view model's dialogFlow
 * currently holds a dialog. Otherwise it draws the background and a column. The column holds a
 * status card, a title of the node or group name with an optional latency suffix, an optional line
 * of labels and an optional alert message. A four-entry menu row and a help text follow. The
 * v0.U_2 fields are read with getValue on each call.
 */
package app.session;

import java.util.List;

import app.config.GroupWithMembers;
import app.config.Node;
import app.main.DirectionLabels;
import app.main.MainDialog;
import app.main.MainViewModel;
import app.main.ServiceAlert;
import context.AppContext;
import app.rules.CameraUseCase;
import app.rules.Direction;
import app.rules.ServiceEvent;
import app.rules.TrafficFormat;
import app.rules.TrafficMeter;
import app.service.AlertType;
import app.service.ServiceStatus;
import app.support.AppHelpers;
import app.camera.lifecycle.SizeFactory;
import app.ui.UiStateHolder;
import app.ui.tv.ScanStates;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import s0.d3_2;

public final class TvPage implements Function3 {
    public final boolean overlayMode;
    public final MainViewModel viewModel;
    public final Function2 overlayContent;
    public final Function0 onImport;
    public final Function0 onPerApp;
    public final M0.o_2 statusFocus;
    public final Function0 onSelectGroup;
    public final Function0 onSettings;
    public final M0.o_2 menuFocus;
    public final v0.U_2 statusState;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final Node directNode;
    public final GroupWithMembers group;
    public final Node activeNode;
    public final boolean showLatencyResult;
    public final v0.U_2 latencyState;
    public final v0.U_2 directionState;
    public final v0.U_2 runModeState;
    public final v0.U_2 trafficState;
    public final v0.U_2 alertState;

    /**
     * Each argument is stored in the field of the same position, in declaration order.
     */
    public TvPage(boolean z4, MainViewModel vm, Function2 function2, Function0 function0, Function0 function02,
            M0.o_2 focus, Function0 function03, Function0 function04, M0.o_2 focus2, v0.U_2 status,
            Function0 function05, Function0 function06, Node node, GroupWithMembers group2, Node node2, boolean z5,
            v0.U_2 latency, v0.U_2 direction, v0.U_2 runMode, v0.U_2 traffic, v0.U_2 alert) {
        overlayMode = z4;
        viewModel = vm;
        overlayContent = function2;
        onImport = function0;
        onPerApp = function02;
        statusFocus = focus;
        onSelectGroup = function03;
        onSettings = function04;
        menuFocus = focus2;
        statusState = status;
        onConnect = function05;
        onDisconnect = function06;
        directNode = node;
        group = group2;
        activeNode = node2;
        showLatencyResult = z5;
        latencyState = latency;
        directionState = direction;
        runModeState = runMode;
        trafficState = traffic;
        alertState = alert;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // z is always true and serves only as the true value in the dialog check, so the scan
        // state gets true exactly when dialogFlow's current value is non-null.
        boolean z = true;
        e0.s_2 scope = (e0.s_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TvPage");
        // When neither bit 0x2 nor bit 0x4 is set in the flags, one of them is filled in from
        // composer.f(scope): 0x4 if it returns true, 0x2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // Skip test: the flags must have 0x10 and 0x2 set and 0x1 clear, and composer.B() must
        // return true. For example, 0x12 can skip, while 0x14 gives 0x10 here and always draws.
        if ((intValue & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // Only bits 0x2, 0x4 and 0x8 of the flags are forwarded to the children that take
            // scope.
            int i2 = intValue & 0xe;
            SizeFactory.Background(scope, null, composer, i2, 1);
            composer.W(-292806073);
            // Both branches call p(false) once after W(-292806073): the overlay branch after
            // drawing and the column branch before it, so the pair stays balanced on each path.
            if (overlayMode) {
                ScanState scanState = ScanStates.rememberScanState(
                        (MainDialog) v0.d_2.x(viewModel.dialogFlow, composer).getValue() == null ? false : z,
                        overlayContent, composer, 0);
                SizeFactory.ScanOverlay(scope, scanState, onImport, onPerApp, statusFocus, composer, i2 | 0x6000);
                composer.p(false);
            } else {
                composer.p(false);
                H0.n_2 modifier = H0.n_2.a;
                H0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(scope.a(modifier, H0.b_2.Q), 0.0F, 70,
                        0.0F, 0.0F, 13);
                H0.g_2 horizontalAlignment = H0.b_2.c0;
                e0.x_2 measurePolicy = e0.v_2.a(e0.k_2.c, horizontalAlignment, composer, 48);
                int compoundKeyHash = composer.P;
                v0.e0_2 localMap = composer.m();
                H0.q_2 materialized = H0.a_2.d(columnModifier, composer);
                g1.k_2.N.getClass();
                g1.i constructor = g1.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                v0.d_2.X(g1.j_2.f, measurePolicy, composer);
                v0.d_2.X(g1.j_2.e, localMap, composer);
                g1.h_2 setCompositeKeyHash = g1.j_2.g;
                // The key hash is passed on only when composer.O is true or K() differs from
                // compoundKeyHash.
                if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                    A1.l_2.X(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                v0.d_2.X(g1.j_2.d, materialized, composer);
                v0.L0_2 statusHolder = statusState;
                ServiceStatus status = (ServiceStatus) statusHolder.getValue();
                composer.W(1140248947);
                // The status click action is a UiStateHolder over onConnect, onDisconnect and the
                // status state. It is built again only when one of the three f checks returns true
                // or K() returns v0.l_2.a.
                boolean changed = composer.f(statusHolder);
                Function0 connect = onConnect;
                boolean changed1 = changed | composer.f(connect);
                Function0 disconnect = this.onDisconnect;
                boolean changed2 = changed1 | composer.f(disconnect);
                Object remembered = composer.K();
                if (changed2 || remembered == v0.l_2.a) {
                    remembered = new UiStateHolder(connect, disconnect, statusHolder, 15);
                    composer.g0(remembered);
                }
                Function0 onStatusClick = (Function0) remembered;
                composer.p(false);
                // noLatency is null, so the activeNode latency check further down is false
                // whenever activeNode is null.
                Integer noLatency = null;
                SizeFactory.StatusCard(status, statusFocus, menuFocus, onStatusClick, composer, 432);
                e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 26), composer);
                GroupWithMembers group = this.group;
                String groupName;
                // groupName is null when no group is set.
                if (group != null) {
                    groupName = group.group.name;
                } else {
                    groupName = null;
                }
                n4.k_2 latency = (n4.k_2) latencyState.getValue();
                composer.W(1713861452);
                composer.W(1602134129);
                Node directNode = this.directNode;
                Node activeNode = this.activeNode;
                String name;
                title: {
                    // A direct node's name takes precedence over the group and the active node.
                    // Otherwise the non-null entries among groupName and activeNode.name go to
                    // o4.m_2.x0 with " · ", for example just [groupName] when activeNode is null.
                    if (directNode != null) {
                        name = directNode.name;
                    } else {
                        // With neither a direct node nor a group name, the fallback text is shown
                        // as it is. break title skips the latency suffix, so the two p(false)
                        // calls matching the two W calls above must run here first.
                        if (groupName == null) {
                            name = i3.f_2.f0(2131755974, composer);
                            composer.p(false);
                            composer.p(false);
                            break title;
                        }
                        name = o4.m_2.x0(kotlin.collections.ArraysKt.filterNotNull(new String[]{groupName, activeNode != null ? activeNode.name : null}),
                                " \u00b7 ", null, null, null, 62);
                    }
                    composer.p(false);
                    Integer latencyMs;
                    // A result of type kotlin.Result.Failure counts as no latency value; any other result is read
                    // as an Integer.
                    if (latency != null) {
                        Object result = latency.P;
                        latencyMs = (Integer) (result instanceof kotlin.Result.Failure ? null : result);
                    } else {
                        latencyMs = null;
                    }
                    boolean showLatencyResult = this.showLatencyResult;
                    // Suffix priority: a fresh result is used only when showLatencyResult is set,
                    // and then beats activeNode.latencyMs; a failed fresh result uses the same
                    // format as an unmeasured supported node.
                    if (showLatencyResult && latencyMs != null) {
                        composer.W(1602143044);
                        name = i3.f_2.g0(2131755976, new Object[]{name, latencyMs}, composer);
                        composer.p(false);
                    } else if (showLatencyResult && latency != null && latency.P instanceof kotlin.Result.Failure) {
                        composer.W(1602146299);
                        name = i3.f_2.g0(2131755975, new Object[]{name}, composer);
                        composer.p(false);
                    } else if ((activeNode != null ? activeNode.latencyMs : noLatency) != null) {
                        composer.W(1602148846);
                        name = i3.f_2.g0(2131755976, new Object[]{name, activeNode.latencyMs}, composer);
                        composer.p(false);
                    } else if (activeNode != null && AppContext.isSupported(activeNode)) {
                        composer.W(1602152187);
                        name = i3.f_2.g0(2131755975, new Object[]{name}, composer);
                        composer.p(false);
                    } else {
                        composer.W(1602154068);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                // The title uses the theme's textColor at size AppHelpers.toIntCeil(23).
                d3_2.b(name, null, TvDefaults.currentTheme(composer).textColor, AppHelpers.toIntCeil(23), null,
                        u1.m_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.W(1140265256);
                // Labels are added in a fixed order, direction, then run mode, then traffic total,
                // and each one is optional.
                p4.b_2 labels = F.i.z();
                Direction dir = (Direction) directionState.getValue();
                composer.W(1140266216);
                if (dir != null) {
                    labels.add(DirectionLabels.decisionLabel(dir, composer));
                }
                composer.p(false);
                composer.W(1140267793);
                v0.L0_2 runMode = this.runModeState;
                // The run-mode label is added only when the run mode is something other than
                // ServiceEvent.Rule.
                if ((ServiceEvent) runMode.getValue() != ServiceEvent.Rule) {
                    labels.add(i3.f_2.g0(2131755973, new Object[]{
                            i3.f_2.f0(SizeFactory.runModeLabelRes((ServiceEvent) runMode.getValue()), composer)},
                            composer));
                }
                composer.p(false);
                CameraUseCase cameraUseCase = (CameraUseCase) trafficState.getValue();
                composer.W(1140271907);
                if (cameraUseCase != null) {
                    List units = TrafficMeter.units;
                    // The traffic label shows cameraUseCase.total as formatted by
                    // TrafficFormat.format.
                    labels.add(i3.f_2.g0(2131755965, new Object[]{TrafficFormat.format(cameraUseCase.total)}, composer));
                }
                composer.p(false);
                p4.b_2 labelList = F.i.p(labels);
                composer.p(false);
                composer.W(1140275700);
                // With no direction, run mode Rule and no traffic value, the list is empty and no
                // label line is drawn.
                if (!labelList.isEmpty()) {
                    String joined = o4.m_2.x0(labelList, " \u00b7 ", null, null, null, 62);
                    long subtitleColor = TvDefaults.currentTheme(composer).subtitleColor;
                    long fontSize = AppHelpers.toIntCeil(15);
                    d3_2.b(joined, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 7, 0.0F, 0.0F, 13),
                            subtitleColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3120, 0, 131056);
                }
                composer.p(false);
                // An alert line is drawn only when the alert state holds a non-null value.
                ServiceAlert vpnState = (ServiceAlert) alertState.getValue();
                composer.W(1140282140);
                if (vpnState != null) {
                    AlertType requestPermission = AlertType.RequestVPNPermission;
                    String message2;
                    // A RequestVPNPermission alert always shows its fixed text and ignores
                    // message. Other alerts show message through a format string when it is
                    // non-blank, and a generic text when it is null or only whitespace.
                    if (vpnState.type == requestPermission) {
                        message2 = n.c_2.j(composer, -1432063785, 2131756040, composer, false);
                    } else {
                        String message = vpnState.message;
                        if (message != null && !StringsKt.isBlank(message)) {
                            composer.W(-1432058328);
                            message2 = i3.f_2.g0(2131755367, new Object[]{message}, composer);
                            composer.p(false);
                        } else {
                            message2 = n.c_2.j(composer, -1432060683, 2131755366, composer, false);
                        }
                    }
                    long errorColor = TvDefaults.currentTheme(composer).errorColor;
                    long fontSize = AppHelpers.toIntCeil(14);
                    float top = 60;
                    d3_2.b(message2, androidx.compose.foundation.layout.a_2.m(modifier, top, 10, top, 0.0F, 8),
                            errorColor, fontSize, null, null, null, 0L, null, new A1.i(3), 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 130544);
                }
                composer.p(false);
                composer.p(true);
                String selectLabel = i3.f_2.f0(2131756015, composer);
                Pair selectItem = new Pair(selectLabel, onSelectGroup);
                String importLabel = i3.f_2.f0(2131755967, composer);
                Pair importItem = new Pair(importLabel, onImport);
                String settingsLabel = i3.f_2.f0(2131755984, composer);
                Pair settingsItem = new Pair(settingsLabel, onSettings);
                String perAppLabel = i3.f_2.f0(2131755674, composer);
                // The menu entries come in this order: select group, import, settings, per-app,
                // each a label paired with its callback. menuFocus is also given to the status
                // card above.
                SizeFactory.MenuRow(scope,
                        kotlin.collections.CollectionsKt.listOf(new Pair[]{selectItem, importItem, settingsItem, new Pair(perAppLabel, onPerApp)}),
                        menuFocus, composer, i2 | 0x180);
                // Like the column, the help text is placed through scope.a, here with H0.b_2.X.
                String help = i3.f_2.f0(2131755966, composer);
                long hint = TvDefaults.currentTheme(composer).hintColor;
                long fontSize = AppHelpers.toIntCeil(12);
                d3_2.b(help, scope.a(modifier, H0.b_2.X), hint, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
        }
        return Unit.INSTANCE;
    }
}

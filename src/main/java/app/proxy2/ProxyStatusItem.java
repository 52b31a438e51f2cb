/*
 * Supplies the content of one list entry. In h it reads its holders' current values, builds
 * callbacks that forward to the MainViewModel methods checkNode, setProxyMode, applyNow and
 * openLanShare plus a NodeSelectAction for the selected node, and passes everything to
 * SpeedTestScreens.SpeedTestScreen. Each callback sits inside its own W and p(false) pair. The
 * value returned by composer.K is reused unless composer.h reports a change or the value equals
 * v0.l_2.a; in those cases a new object is built and handed to composer.g0. Each W call is matched
 * by one p(false), and in the node branch the inner pair closes before the outer one.
 */
package app.proxy2;

import app.config.Node;
import app.main.MainViewActions;
import app.main.MainViewModel;
import app.main.RegionLabels;
import app.rules.CameraUseCase;
import app.rules.ConnectionResult;
import app.rules.DirectionDecision;
import app.rules.ServiceEvent;
import app.service.ServiceStatus;
import app.ui.ActionDispatcher;

import java.util.List;

import v0.O_2;
import v0.U_2;

public final class ProxyStatusItem implements B4.f_2 {
    public final ProxyTarget proxyState;
    public final Latency actions;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * ProxyScreenContent passes its onOpen into this field, and it reaches SpeedTestScreen right
     * after onRetry.
     */
    public final kotlin.jvm.functions.Function0 onClose;
    public final MainViewModel viewModel;
    public final Node selectedNode;
    public final U_2 connectionStatus;
    public final U_2 trafficStats;
    public final U_2 serviceInfo;
    public final U_2 lanPeers;
    public final U_2 proxyMode;
    public final U_2 pendingError;
    public final U_2 isBusy;
    public final U_2 dnsConfig;
    public final U_2 shareItems;
    public final U_2 elapsedMillis;

    /**
     * The argument order differs from the field order in ProxyScreenContent's constructor. Here,
     * for example, trafficStats follows connectionStatus directly, so callers must match this
     * order.
     */
    public ProxyStatusItem(
        ProxyTarget proxyState,
        Latency actions,
        kotlin.jvm.functions.Function0 onRetry,
        kotlin.jvm.functions.Function0 onClose,
        MainViewModel viewModel,
        Node selectedNode,
        U_2 connectionStatus,
        U_2 trafficStats,
        U_2 serviceInfo,
        U_2 lanPeers,
        U_2 proxyMode,
        U_2 pendingError,
        U_2 isBusy,
        U_2 dnsConfig,
        U_2 shareItems,
        U_2 elapsedMillis
    ) {
        this.proxyState = proxyState;
        this.actions = actions;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.selectedNode = selectedNode;
        this.connectionStatus = connectionStatus;
        this.trafficStats = trafficStats;
        this.serviceInfo = serviceInfo;
        this.lanPeers = lanPeers;
        this.proxyMode = proxyMode;
        this.pendingError = pendingError;
        this.isBusy = isBusy;
        this.dnsConfig = dnsConfig;
        this.shareItems = shareItems;
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * When changed & 17 equals 16 and composer.B() is true, the method calls composer.P() and
     * renders nothing. For example, changed 16 gives 16 and can take that path, while changed 17
     * gives 17 and always renders.
     */
    @Override
    public final Object h(Object itemArg, Object composerArg, Object changedArg) {
        f0.b_2 item = (f0.b_2) itemArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // These values are read on every render, and the casts fix their types. For example,
            // connectionStatus must hold a ServiceStatus.
            ServiceStatus status = (ServiceStatus) connectionStatus.getValue();
            CameraUseCase traffic = (CameraUseCase) trafficStats.getValue();
            ConnectionResult service = (ConnectionResult) serviceInfo.getValue();
            List peers = (List) lanPeers.getValue();

            // Remembered view model callbacks, recreated when the view model changes
            composer.W(-1826268089);
            boolean checkNodeInvalid = composer.h(viewModel);
            Object checkNode = composer.K();
            O_2 empty = v0.l_2.a;
            if (checkNodeInvalid || checkNode == empty) {
                checkNode = new MainViewActions(0, viewModel, MainViewModel.class, "checkNode", "checkNode()V", 0, 5);
                composer.g0(checkNode);
            }
            composer.p(false);
            kotlin.jvm.functions.Function0 onCheckNode = (kotlin.jvm.functions.Function0) (C4.i) checkNode;

            ServiceEvent mode = (ServiceEvent) proxyMode.getValue();
            composer.W(-1826264886);
            boolean setProxyModeInvalid = composer.h(viewModel);
            Object setProxyMode = composer.K();
            if (setProxyModeInvalid || setProxyMode == empty) {
                // Unlike the no-argument actions, this one receives the chosen mode. That is why
                // it is used as the one-argument B4.c_2 rather than as a Function0.
                setProxyMode = new ActionDispatcher(1, viewModel, MainViewModel.class, "setProxyMode", "setProxyMode(Lcom/valrilin/android/core/ProxyMode;)V", 0, 27);
                composer.g0(setProxyMode);
            }
            composer.p(false);
            B4.c_2 onSetProxyMode = (B4.c_2) (C4.i) setProxyMode;

            composer.W(-1826262695);
            kotlin.jvm.functions.Function0 onNodeAction;
            // With no selected node, onNodeAction is null and the inner W/p pair is skipped, while
            // the outer pair around it still runs.
            if (selectedNode == null) {
                onNodeAction = null;
            } else {
                composer.W(-1105473493);
                // The callback is rebuilt if either check reports a change. The non-short-circuit
                // | makes both composer.h and composer.f run every time.
                boolean nodeActionInvalid = composer.h(viewModel) | composer.f(selectedNode);
                Object nodeAction = composer.K();
                if (nodeActionInvalid || nodeAction == empty) {
                    // Tests the selected node's latency.
                    nodeAction = new app.ui.NodeSelectAction(viewModel, selectedNode, 2);
                    composer.g0(nodeAction);
                }
                onNodeAction = (kotlin.jvm.functions.Function0) nodeAction;
                composer.p(false);
            }
            composer.p(false);

            // Only whether an error is present matters here. The error value itself is never
            // passed on.
            boolean hasPendingError = pendingError.getValue() != null;
            // Unboxing requires isBusy to hold a non-null Boolean, otherwise this line throws.
            boolean busy = (Boolean) isBusy.getValue();
            composer.W(-1826256634);
            boolean applyNowInvalid = composer.h(viewModel);
            Object applyNow = composer.K();
            if (applyNowInvalid || applyNow == empty) {
                applyNow = new MainViewActions(0, viewModel, MainViewModel.class, "applyNow", "applyNow()V", 0, 6);
                composer.g0(applyNow);
            }
            composer.p(false);
            kotlin.jvm.functions.Function0 onApplyNow = (kotlin.jvm.functions.Function0) (C4.i) applyNow;

            DirectionDecision decision = (DirectionDecision) dnsConfig.getValue();
            composer.W(-1826254324);
            // The label is computed only for a non-null decision. A null decision passes a null
            // label on to SpeedTestScreen.
            String decisionLabel = decision == null ? null : RegionLabels.decisionLabel(decision, composer);
            composer.p(false);
            List shareList = (List) shareItems.getValue();
            // elapsedMillis must hold a non-null Number, and its value is converted to a long.
            long elapsed = ((Number) elapsedMillis.getValue()).longValue();

            composer.W(-1826249206);
            boolean openLanShareInvalid = composer.h(viewModel);
            Object openLanShare = composer.K();
            if (openLanShareInvalid || openLanShare == empty) {
                openLanShare = new MainViewActions(0, viewModel, MainViewModel.class, "openLanShare", "openLanShare()V", 0, 7);
                composer.g0(openLanShare);
            }
            composer.p(false);
            kotlin.jvm.functions.Function0 onOpenLanShare = (kotlin.jvm.functions.Function0) (C4.i) openLanShare;

            // The argument order must match SpeedTestScreen's parameters. onNodeAction and
            // decisionLabel may be null here.
            SpeedTestScreens.SpeedTestScreen(status, proxyState, traffic, actions, service, peers, onRetry, onClose, onCheckNode, mode, onSetProxyMode, onNodeAction, hasPendingError, busy, onApplyNow, decisionLabel, shareList, elapsed, onOpenLanShare, composer, 0, 0);
        }

        return kotlin.Unit.INSTANCE;
    }
}

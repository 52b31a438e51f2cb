/*
 * Hosts the main screen: it binds to the VPN service, mirrors service status and log messages into
 * a shared view model, and turns incoming intents into view model state. onCreate sets
 * edge-to-edge bars, binds the service, detects a TV-style device, installs the Compose content
 * and handles the launch intent once, and onDestroy releases and unbinds the connection.
 * checkStartupPermissions picks a default node if none is selected, then requests notification
 * permission, then VPN consent, and only then starts the service. onStatusChanged compares the old
 * and new status so work tied to entering or leaving Started or Stopped runs once per transition.
 */
package com.valrilin.android.ui;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import com.valrilin.android.R;

import compat.IntentStreamCompat;

import composition.ContentLambda;

import contentlayout.ContentLayout;

import coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.config.Node;

import edgetoedge.BarStyle;
import edgetoedge.BarStyleDetector;
import edgetoedge.EdgeToEdgeSupport;

import androidx.core.content.ContextCompat;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Job;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import subscription.InstallLink;

import app.main.ActivityAccessor;
import app.main.ActivityStartedWaiter;
import app.main.GroupStreamConnector;
import app.main.GroupStreamStopper;
import app.main.LatencyState;
import app.main.MainContent;
import app.main.MainViewModel;
import app.main.ReadPictureContinuation;
import app.main.ServiceAlert;
import app.main.ViewModelPartsKt;
import app.main.VpnPermissionCallback;

import app.rules.PlainNode;
import app.rules.StateHolder;

import app.boxservice.MainThreadFetch;
import app.boxservice.RalsaVoManager;
import service.ServiceStatusListener;
import service.VpnServiceConnection;

import app.service.AlertType;
import app.service.ServiceStatus;

import app.camera2.TextParseUtils;

public final class MainActivity extends ComponentActivity implements ServiceStatusListener {
    public static final int version = 0;
    /**
     * Built with the activity twice; connection.context is what onCreate binds with and onDestroy
     * unbinds with.
     */
    public final VpnServiceConnection vpnServiceConnection;
    public final ViewModelLazy viewModelLazy;
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher vpnPermissionLauncher;

    public MainActivity() {
        this.vpnServiceConnection = new VpnServiceConnection(this, this);
        ActivityAccessor factoryProducer = new ActivityAccessor(this, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ActivityAccessor storeProducer = new ActivityAccessor(this, 1);
        ActivityAccessor extrasProducer = new ActivityAccessor(this, 2);
        // The view model is resolved from the store, factory and extras producers on the first
        // getViewModel call.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Both launchers are registered in the constructor because the activity result API
        // requires registration before the activity reaches STARTED; registering later throws.
        this.notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new VpnPermissionCallback(this, 0));
        this.vpnPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VpnPermissionCallback(this, 1));
    }

    /**
     * Runs the start sequence; only one step runs per call, so a missing permission stops here
     * until its launcher result comes back.
     */
    public static final void checkStartupPermissions(MainActivity activity) {
        if (activity.getViewModel().selectedItemState.getValue() == null) {
            MainViewModel viewModel = activity.getViewModel();
            List nodes = (List) viewModel.nodesFlow.getValue();
            List groups = (List) viewModel.groupsFlow.getValue();
            Intrinsics.checkNotNullParameter(nodes, "nodes");
            Intrinsics.checkNotNullParameter(groups, "groups");
            // A default node is chosen only when there are no groups: nodes [A, B] with groups []
            // selects A, while any group, or an empty node list, leaves node null and shows the
            // server-required toast.
            Node node = groups.isEmpty() ? (Node) CollectionsKt.firstOrNull(nodes) : null;
            if (node == null) {
                ViewModelPartsKt.showToast(R.string.server_required, activity.getViewModel());
                return;
            }
            viewModel.setSelectedTarget(new PlainNode(node.id));
        }
        // On API 33 and up notification permission is checked first; a result other than 0
        // (PERMISSION_GRANTED) launches the request and this call does not go on to VPN consent.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
            activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            // VpnService.prepare returns null when consent is already held; otherwise its Intent
            // opens the system consent screen through the launcher.
            Intent intent = VpnService.prepare(activity);
            if (intent != null) {
                activity.vpnPermissionLauncher.launch(intent);
            } else {
                // Reached only when notification permission is held or not required, and VPN
                // consent already exists.
                RalsaVoManager.start(true);
            }
        }
    }

    public final MainViewModel getViewModel() {
        // The first call creates or fetches the view model through the producers set in the
        // constructor; later calls return the same instance.
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @Override // service.ServiceStatusListener
    public final void onStatusChanged(ServiceStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        MainViewModel viewModel = getViewModel();
        // The old status is read before it is overwritten so the checks below act on transitions;
        // a repeated Started report does not restart streams or latency tests.
        ServiceStatus current = viewModel.vpnStatusState.getValue();
        viewModel.vpnStatusState.setValue(status);
        if (status == ServiceStatus.Starting) {
            // A new start clears any alert left over from the previous run.
            viewModel.alertState.setValue(null);
        }
        ServiceStatus started = ServiceStatus.Started;
        if (status == started && current != started) {
            // On entering Started: skipped nodes are loaded, the group stream connects on the IO
            // dispatcher, and latency testing begins.
            viewModel.listState.setValue((List) StateHolder.state.getSkippedNodes());
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupStreamConnector(viewModel, null));
            viewModel.testLatency();
            // For example, lastActionTime 5000 against lastUpdateMillis 3000 gives true, which
            // turns auto-retry on and shows the dialog once; an equal or older time gives false.
            boolean connected = viewModel.lastActionTime > StateHolder.lastUpdateMillis;
            viewModel.autoRetryState.setValue(Boolean.valueOf(connected));
            if (connected) viewModel.showDialogOnce();
        } else if (status != started && current == started) {
            // On leaving Started, per-node and list state is cleared, the group stream is stopped,
            // any running latency job is cancelled and latency state returns to Idle.
            viewModel.mainListState.setValue(MapsKt.emptyMap());
            viewModel.listState.setValue(EmptyList.INSTANCE);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupStreamStopper(viewModel, null));
            Job latencyJob = viewModel.latencyJob;
            if (latencyJob != null) {
                latencyJob.cancel(null);
            }
            viewModel.latencyState.setValue(LatencyState.Idle.INSTANCE);
        }
        ServiceStatus stopped = ServiceStatus.Stopped;
        // Every Stopped report resets auto-retry, but polling starts only on the transition into
        // Stopped, so repeated Stopped reports do not start it twice.
        if (status == stopped) {
            viewModel.autoRetryState.setValue(Boolean.FALSE);
        }
        if (status == stopped && current != stopped) {
            viewModel.startPolling();
        }
    }

    @Override // service.ServiceStatusListener
    public final void onLogMessage(AlertType type, String message) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only the type is null-checked; the message is stored in the alert as given.
        getViewModel().alertState.setValue(new ServiceAlert(type, message));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // setIntent is not called, so getIntent keeps returning the launch intent while new
        // intents go straight to handleIntent.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Ignores a null intent, a missing action and any action not listed in the switch.
     */
    public final void handleIntent(Intent intent) {
        Uri uri = null;
        String action = intent != null ? intent.getAction() : null;
        if (action == null) return;
        switch (action) {
            case "android.intent.action.VIEW":
                String dataStr = intent.getDataString();
                if (dataStr == null) return;
                Uri data = intent.getData();
                String scheme = data != null ? data.getScheme() : null;
                String schemeLower = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                // The scheme is compared case-insensitively; any other VIEW data string goes to
                // onInputChanged unparsed.
                if (Intrinsics.areEqual(schemeLower, "clash") || Intrinsics.areEqual(schemeLower, "valrilin")) {
                    // Parses "<scheme>://install-config?url=...&name=..." into an install link
                    InstallLink link = null;
                    String trimmed = StringsKt.trim(dataStr).toString();
                    int separator = StringsKt.indexOf(trimmed, "://", 0, false);
                    // A scheme must be present and also be listed in InstallLink.schemes, after
                    // the string is trimmed.
                    if (separator > 0 && InstallLink.schemes.contains(trimmed.substring(0, separator).toLowerCase(Locale.ROOT))) {
                        String rest = trimmed.substring(separator + 3);
                        // The fragment is dropped and the path ends at the first '/' or '?'; for
                        // "install-config/x?a=1#f", target becomes "install-config/x?a=1" and path
                        // becomes "install-config".
                        String target = StringsKt.substringBefore(rest, '#', rest);
                        String path = target;
                        for (int i = 0; i < target.length(); i++) {
                            char ch = target.charAt(i);
                            if (ch == '/' || ch == '?') {
                                path = target.substring(0, i);
                                break;
                            }
                        }
                        if (path.equals("install-config")) {
                            String configUrl = null;
                            String configName = null;
                            // Query parts split on '&', empty parts are skipped, and each key and
                            // value is URL-decoded with the value trimmed; the first url and first
                            // name win, so "url=A&url=B" keeps A.
                            for (String param : StringsKt.split(StringsKt.substringAfter(target, '?', ""), new char[]{'&'}, false, 0)) {
                                if (param.length() == 0) {
                                    continue;
                                }
                                String key = TextParseUtils.urlDecode(StringsKt.substringBefore(param, '=', param));
                                String value = StringsKt.trim(TextParseUtils.urlDecode(StringsKt.substringAfter(param, '=', ""))).toString();
                                if (key.equals("url")) {
                                    if (configUrl == null) {
                                        configUrl = value;
                                    }
                                    continue;
                                }
                                if (key.equals("name") && configName == null) {
                                    configName = value;
                                }
                            }
                            URI configUri = null;
                            if (configUrl != null) {
                                // A malformed URL leaves configUri null, which ends in the
                                // invalid-link toast.
                                try {
                                    configUri = new URI(configUrl);
                                } catch (URISyntaxException ignored) {
                                }
                            }
                            if (configUri != null) {
                                Iterable allowedSchemes = (Iterable) SetsKt.setOf(new String[]{"http", "https"});
                                String uriScheme = configUri.getScheme();
                                String uriSchemeLower = uriScheme != null ? uriScheme.toLowerCase(Locale.ROOT) : null;
                                // Only http or https URLs with a host are accepted; a non-empty
                                // name replaces the host as the link's label, while the URL is
                                // kept as its decoded, trimmed string.
                                if (CollectionsKt.contains(allowedSchemes, uriSchemeLower)) {
                                    String host = configUri.getHost();
                                    if (host != null) {
                                        if (configName != null && configName.length() > 0) {
                                            host = configName;
                                        }
                                        link = new InstallLink(configUrl, host);
                                    }
                                }
                            }
                        }
                    }
                    MainViewModel viewModel = getViewModel();
                    if (link != null) {
                        viewModel.noticeState.setValue(link);
                    } else {
                        // Every failure above, whether a wrong path, a missing or malformed URL,
                        // another scheme or no host, shows this same toast.
                        ViewModelPartsKt.showToast(R.string.install_link_invalid, viewModel);
                    }
                } else {
                    getViewModel().onInputChanged(dataStr);
                }
                break;
            case "android.intent.action.SEND":
                // Non-blank text wins over an attached stream; the stream is read only when no
                // usable text came with the share.
                String text = intent.getStringExtra("android.intent.extra.TEXT");
                // API 34 and up use the compat helper; older versions read the extra directly and
                // keep it only if it is a Uri.
                if (Build.VERSION.SDK_INT >= 34) {
                    uri = (Uri) IntentStreamCompat.getStreamExtra(intent);
                } else {
                    Object param = intent.getParcelableExtra("android.intent.extra.STREAM");
                    if (param instanceof Uri) uri = (Uri) param;
                }
                if (text != null && !StringsKt.isBlank(text)) {
                    getViewModel().onInputChanged(text);
                    return;
                }
                if (uri != null) {
                    MainViewModel viewModel = getViewModel();
                    ContentResolver contentResolver = getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    // Launched in the view model's scope, which outlives configuration changes, so
                    // reading the shared content is not cut off when the activity is recreated.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadPictureContinuation(viewModel, contentResolver, uri, null));
                }
                break;
            case "com.valrilin.android.OPEN_LAN":
                getViewModel().proxyTestingState.setValue(Boolean.TRUE);
                break;
            case "com.valrilin.android.OPEN_UPDATE":
                MainViewModel viewModel2 = getViewModel();
                // Update info is reloaded before the checking flag is set, so the screen shown for
                // that flag works from fresh data.
                viewModel2.loadUpdateInfo();
                viewModel2.checkingState.setValue(Boolean.TRUE);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean isTv;
        // uiMode & 48 keeps the night-mode bits, and 32 means night mode is on, which selects dark
        // system bars.
        int currentMode = getResources().getConfiguration().uiMode & 48;
        BarStyle _systemBarStyle = currentMode == 32 ? new BarStyle(2, BarStyleDetector.DARK) : new BarStyle(1, BarStyleDetector.LIGHT);
        // Edge-to-edge is enabled before super.onCreate so the window is set up before any content
        // is attached.
        EdgeToEdgeSupport.enable(this, _systemBarStyle, _systemBarStyle);
        super.onCreate(savedInstanceState);
        VpnServiceConnection connection = this.vpnServiceConnection;
        connection.getClass();
        // runBlocking holds the main thread until the coroutine returns the service Intent, which
        // must not be null.
        Object mainThread = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MainThreadFetch(connection, null));
        Intrinsics.checkNotNull(mainThread);
        Intent service = (Intent) mainThread;
        // Flag 1 is BIND_AUTO_CREATE, so binding also creates the service if it is not running.
        connection.context.bindService(service, connection, 1);
        Log.d("ServiceConnection", "request connect");
        PackageManager packageManager = getPackageManager();
        Object uiModeManager = getSystemService("uimode");
        if (!(uiModeManager instanceof UiModeManager)) {
            uiModeManager = null;
        }
        UiModeManager _uiModeManager = (UiModeManager) uiModeManager;
        Integer valueOf = _uiModeManager != null ? Integer.valueOf(_uiModeManager.getCurrentModeType()) : null;
        // Mode type 4 is the television UI mode; a missing UiModeManager counts as not television.
        boolean isTelevisionMode = valueOf != null && valueOf.intValue() == 4;
        boolean z = isTelevisionMode || packageManager.hasSystemFeature("android.software.leanback") || packageManager.hasSystemFeature("android.hardware.type.television");
        if (z) {
            isTv = true;
        } else {
            // A device with no leanback or television feature is still treated as TV when it lacks
            // a touchscreen.
            isTv = !packageManager.hasSystemFeature("android.hardware.touchscreen");
        }
        final boolean isTv2 = isTv;
        MainContent content = new MainContent(this, isTv2);
        ContentLambda composable = new ContentLambda(-1137279243, content, true);
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultLayoutParams;
        // An existing ComposeView at the content root is reused; otherwise a new one is created,
        // and lifecycle, view model store and saved state owners are set on the decor view, only
        // where missing, so Compose can find them.
        View existingComposeView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingComposeView2 = existingComposeView instanceof ComposeView ? (ComposeView) existingComposeView : null;
        if (existingComposeView2 != null) {
            existingComposeView2.setParentCompositionContext(null);
            existingComposeView2.setContent(composable);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(composable);
            View rootView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                ViewTreeLifecycleOwner.set(rootView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                ViewTreeViewModelStoreOwner.set(rootView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                ViewTreeSavedStateRegistryOwner.set(rootView, this);
            }
            setContentView(newComposeView, ContentLayout.defaultLayoutParams);
        }
        // Only a fresh start handles the launch intent; after recreation savedInstanceState is
        // non-null, so the same intent is not processed a second time.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        // Runs in the lifecycle scope, so it is cancelled automatically when the activity is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityStartedWaiter(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Update info reloads on every return to the foreground, not just on first launch.
        getViewModel().loadUpdateInfo();
    }

    @Override
    public final void onDestroy() {
        VpnServiceConnection connection = this.vpnServiceConnection;
        // The connection is released before unbinding; unbindService throws
        // IllegalArgumentException when the service is not bound, and that case is ignored so
        // destruction still completes.
        connection.release();
        try {
            connection.context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
        }
        Log.d("ServiceConnection", "request disconnect");
        super.onDestroy();
    }
}

/*
 * Quick Settings tile that shows the proxy service status and starts or stops it. While the tile
 * is listening it binds to the service through a VpnServiceConnection and receives status updates
 * as a listener. A click reads the status from the bound binder, stops a running service, and
 * otherwise starts one when a target is saved and VPN permission is held, or opens the main
 * screen. Binding is paired with listening: onStartListening binds and onStopListening releases
 * and unbinds.
 */
package com.valrilin.android.bg;

import kotlin.jvm.internal.Intrinsics;

import launch.ActivityLauncher;

import kotlin.text.StringsKt;

import coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.util.Log;

import com.valrilin.android.ui.MainActivity;

import tiles.TileCompat;

import ipc.ServiceBinder;

import service.ServiceStatusListener;
import app.boxservice.MainThreadFetch;
import service.VpnServiceConnection;
import app.boxservice.TileUtils;
import app.boxservice.BoxService;
import app.boxservice.RalsaVoManager;

import app.service.AlertType;
import app.service.ServiceStatus;

import app.rules.GroupNode;
import app.rules.PlainNode;
import app.rules.LocationKey;

import app.settings2.AppSettings;

public final class TileService extends android.service.quicksettings.TileService implements ServiceStatusListener {

    /**
     * Given this tile as context and as status listener; its binder field is set only while the
     * tile is bound.
     */
    public final VpnServiceConnection tileController = new VpnServiceConnection(this, this);

    @Override
    public final void onStatusChanged(ServiceStatus serviceStatus) {
        ServiceStatus status = serviceStatus;
        Intrinsics.checkNotNullParameter(status, "status");
        Object opt = TileUtils.getTile(this);
        Object obj = opt;
        // The tile can be missing, for example while it is not shown, and then the update is
        // skipped.
        if (obj != null) {
            Tile tile = (Tile) obj;
            int ordinal = status.ordinal();
            // Status ordinal 0 maps to tile state 1 and ordinal 2 to state 2; any other ordinal
            // leaves state 0.
            int state = 0;
            if (ordinal != 0) {
                if (ordinal == 2) {
                    state = 2;
                }
            } else {
                state = 1;
            }
            tile.setState(state);
            tile.updateTile();
        }
    }

    @Override
    public final void onLogMessage(AlertType alertType, String message) {
        AlertType type = alertType;
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onClick() {
        ServiceBinder binder = this.tileController.binder;
        ServiceStatus status;
        // An unbound tile counts as Stopped, so a click before binding completes takes the start
        // path.
        if (binder != null) {
            int status_e = binder.getStatus();
            status = ServiceStatus.values()[status_e];
            if (status == null) {
                status = ServiceStatus.Stopped;
            }
        } else {
            status = ServiceStatus.Stopped;
        }
        int ordinal = status.ordinal();
        // Ordinal 2 stops the service; any other non-zero ordinal is ignored, so clicks during a
        // transition do nothing.
        if (ordinal != 0) {
            if (ordinal == 2) {
                RalsaVoManager manager = BoxService.lock;
                RalsaVoManager.stop();
                return;
            }
            return;
        }
        AppSettings appSettings = AppSettings.INSTANCE;
        String target = AppSettings.getSelectedTarget();
        LocationKey key = null;
        // The selected target is stored as "node:<id>" or "group:<id>".
        int index = StringsKt.indexOf(target, ':', 0, false);
        // Only a known prefix with a non-empty id gives a key: "node:abc" gives PlainNode("abc"),
        // "group:g1" gives GroupNode("g1"), while "node:", "other:x" and a string with no colon
        // give null.
        if (index >= 0) {
            Object prefix = target.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            String value = target.substring(index + 1);
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
            if (value.length() == 0) {
                key = null;
            } else if (prefix.equals("node")) {
                key = new PlainNode(value);
            } else if (prefix.equals("group")) {
                key = new GroupNode(value);
            }
        }
        // The class comparison is always true, so starting depends only on prepare returning null,
        // meaning VPN consent was already given and no dialog is needed.
        if (key != null && (!VPNService.class.equals(VPNService.class) || VpnService.prepare(this) == null)) {
            RalsaVoManager manager2 = BoxService.lock;
            RalsaVoManager.start(false);
            return;
        }
        // Without a target or VPN permission, open the app instead.
        Intent intent = new Intent(this, MainActivity.class).addFlags(268435456);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        // From API 34 the activity is launched from the tile through a PendingIntent; older
        // releases use the plain Intent.
        if (Build.VERSION.SDK_INT >= 34) {
            TileCompat.setPendingIntent(this, PendingIntent.getActivity(this, 0, intent, 67108864));
        } else {
            ActivityLauncher.startActivity(this, intent);
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        VpnServiceConnection tileServiceConnection = this.tileController;
        MainThreadFetch fetch = new MainThreadFetch(tileServiceConnection, null);
        // runBlocking blocks the calling thread until the fetch coroutine returns the bind Intent,
        // which must not be null.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, fetch);
        Intrinsics.checkNotNull(result);
        Intent intent = (Intent) result;
        tileServiceConnection.context.bindService(intent, tileServiceConnection, 1);
        Log.d("ServiceConnection", "request connect");
    }

    @Override
    public final void onStopListening() {
        VpnServiceConnection tileServiceConnection = this.tileController;
        // The connection is released before unbinding, so its state is cleared even when the
        // unbind below fails.
        tileServiceConnection.release();
        try {
            VpnServiceConnection tileServiceConnection2 = tileServiceConnection;
            // Unbinding a connection that is not bound throws IllegalArgumentException, which is
            // ignored, so a stop without an earlier bind is harmless.
            tileServiceConnection.context.unbindService(tileServiceConnection2);
        } catch (IllegalArgumentException unused) {
        }
        Log.d("ServiceConnection", "request disconnect");
        super.onStopListening();
    }
}

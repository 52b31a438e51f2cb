/*
 * Serves as the Android service and the libbox platform interface at once. Service lifecycle calls
 * and notifications go to a BoxService controller built with this object, and the bound clients
 * receive its binder. Interface monitoring shares static InterfaceMonitor state: start installs
 * the listener and close clears it, each followed by a dispatch of the current state. Connection
 * owner, interface list and Wi-Fi state are looked up through AppHelpers; other hooks do nothing
 * or return fixed answers.
 */
package com.valrilin.android.bg;

import kotlin.jvm.internal.Intrinsics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.nekohasekai.libbox.BridgeOptions;
import io.nekohasekai.libbox.BridgeSession;
import io.nekohasekai.libbox.ConnectionOwner;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.LocalDNSTransport;
import io.nekohasekai.libbox.NeighborUpdateListener;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.PlatformUser;
import io.nekohasekai.libbox.ShellSession;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import java.net.SocketException;
import java.net.UnknownHostException;

import app.boxservice.BoxService;
import app.lan.BoxLocalDnsTransport;
import boxservice.InterfaceMonitor;

import app.rules.AppHelpers;

/**
 * Platform hooks for soldaren. Features this service doesn't offer throw IllegalStateException, so
 * the core gets an error instead of a silent result.
 */
public final class ProxyService extends Service implements PlatformInterface {

    /**
     * Created along with the service and given this object twice, as Android service and as
     * platform interface, so every lifecycle call below goes through it.
     */
    public final BoxService serviceController = new BoxService(this, this);

    @Override
    public final void cancelNotification(String identifier, int id) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
    }

    @Override
    public final void checkPlatformShell() {
        throw new IllegalStateException("not supported");
    }

    @Override
    public final void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Clearing the shared listener and then dispatching makes the monitor run with no listener
        // attached.
        InterfaceMonitor.listener = null;
        InterfaceMonitor.dispatch(InterfaceMonitor.state);
    }

    @Override
    public final void closeNeighborMonitor(NeighborUpdateListener listener) {
    }

    @Override
    public final BridgeSession createBridge(BridgeOptions options) {
        throw new IllegalStateException("not supported");
    }

    @Override
    public final void autoDetectInterfaceControl(int fd) {
    }

    @Override
    public final void clearDNSCache() {
    }

    @Override
    public final ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
        // The five connection values pass through unchanged; the helper supplies the owner.
        return AppHelpers.findConnectionOwnerInfo(protocol, sourceAddress, sourcePort, destinationAddress, destinationPort);
    }

    @Override
    public final NetworkInterfaceIterator getInterfaces() throws SocketException, UnknownHostException {
        return AppHelpers.getNetworkInterfaces();
    }

    @Override
    public final boolean includeAllNetworks() {
        return false;
    }

    @Override
    public final LocalDNSTransport localDNSTransport() {
        // Every call returns the same shared transport instance, not a new one.
        return BoxLocalDnsTransport.instance;
    }

    @Override
    public final String lookupSFTPServer() {
        throw new IllegalStateException("not supported");
    }

    @Override
    public final PlatformUser lookupUser(String username) {
        throw new IllegalStateException("not supported");
    }

    @Override
    public final void registerMyInterface(String name) {
    }

    @Override
    public final String tailscaleHostname() {
        return "";
    }

    @Override
    public final void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is stored before the dispatch, so it gets the last known interface state
        // right away instead of waiting for the next change.
        InterfaceMonitor.listener = listener;
        InterfaceMonitor.dispatch(InterfaceMonitor.state);
    }

    @Override
    public final void startNeighborMonitor(NeighborUpdateListener listener) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Clients that bind get the controller's binder, so the binder's lifetime follows this
        // service.
        return this.serviceController.processController;
    }

    @Override
    public final void onDestroy() {
        this.serviceController.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The start mode comes from the controller, while the flags and startId are not used.
        return this.serviceController.onStartCommand(intent);
    }

    @Override
    public final ShellSession openShellSession(PlatformUser user, String command, StringIterator terminalTypes, String locale, int width, int height) {
        throw new IllegalStateException("not supported");
    }

    @Override
    public final int openTun(TunOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        // The options are checked for null first, but every call ends in this exception, so no TUN
        // descriptor is ever returned here.
        throw new IllegalStateException("invalid argument");
    }

    @Override
    public final String readSystemSSHHostKey() {
        throw new IllegalStateException("not supported");
    }

    @Override
    public final WIFIState readWIFIState() {
        return AppHelpers.getWifiState();
    }

    @Override
    public final void sendNotification(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // Notifications from the core are shown through the controller, not built here.
        this.serviceController.showNotification(notification);
    }

    @Override
    public final boolean underNetworkExtension() {
        return false;
    }

    @Override
    public final boolean usePlatformAutoDetectInterfaceControl() {
        return true;
    }

    @Override
    public final boolean usePlatformBridge() {
        return false;
    }

    @Override
    public final boolean usePlatformShell() {
        return false;
    }
}

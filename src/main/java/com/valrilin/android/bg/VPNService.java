/*
 * Android's lifecycle and binding calls are forwarded to boxService, while the core calls back
 * through the PlatformInterface methods. openTun checks VPN consent, builds the tun from the
 * core's TunOptions and the per-app settings, stores the descriptor in boxService and returns its
 * fd. The default-interface monitor is shared through InterfaceMonitor. Shell, bridge, SSH and
 * user lookups throw, and the neighbor and notification-cancel hooks do nothing.
 */
package com.valrilin.android.bg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.valrilin.android.R;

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
import io.nekohasekai.libbox.RoutePrefix;
import io.nekohasekai.libbox.RoutePrefixIterator;
import io.nekohasekai.libbox.ShellSession;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import app.boxservice.BoxService;
import app.lan.BoxLocalDnsTransport;
import app.service.ServiceStatus;
import app.settings2.AppSettings;
import boxservice.InterfaceMonitor;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.rules.AppHelpers;

/**
 * The VPN mode: runs the core like ProxyService, and opens the tun the config asks for through the
 * system's VPN builder.
 */
public final class VPNService extends VpnService implements PlatformInterface {

    // Set while this service holds an open tun; cleared when the core is closed.
    public static volatile VPNService instance;

    // The service status for screens that do not bind, such as settings.
    public static final MutableStateFlow<ServiceStatus> stateFlow = StateFlowKt.MutableStateFlow(ServiceStatus.Stopped);

    /**
     * The core runner that start, bind, destroy, revoke and notifications are handed to; it
     * receives this service for both of its constructor arguments.
     */
    public final BoxService boxService = new BoxService(this, this);

    public boolean systemProxyAvailable;
    public boolean systemProxyEnabled;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return this.boxService.onStartCommand(intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The system binds with the VpnService action; the app's screens and the tile get the
        // status binder.
        if (intent != null && VpnService.SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return this.boxService.processController;
    }

    /**
     * boxService shuts down before the platform service itself is torn down.
     */
    @Override
    public final void onDestroy() {
        this.boxService.onDestroy();
        super.onDestroy();
    }

    /**
     * Android calls this when the VPN permission is withdrawn, for example when another VPN
     * starts; the core is then stopped through boxService.
     */
    @Override
    public final void onRevoke() {
        this.boxService.stopService();
    }

    @Override
    public final int openTun(TunOptions options) throws UnknownHostException {
        // A non-null prepare intent means the user's consent is missing, so the tun is refused
        // before anything is built.
        if (VpnService.prepare(this) != null) {
            throw new IllegalStateException("android: the application is not prepared or is revoked");
        }
        // The session is named after the app, and the MTU comes from the core.
        VpnService.Builder builder = new VpnService.Builder()
                .setSession(getString(R.string.app_name))
                .setMtu(options.getMTU());
        boolean inet6 = false;
        // Every IPv4 and IPv6 address the core asks for is added; getByName on a literal address
        // does no DNS lookup, and inet6 records whether any IPv6 address was added.
        RoutePrefixIterator inet4Address = options.getInet4Address();
        while (inet4Address.hasNext()) {
            RoutePrefix prefix = inet4Address.next();
            builder.addAddress(InetAddress.getByName(prefix.address()), prefix.prefix());
        }
        RoutePrefixIterator inet6Address = options.getInet6Address();
        while (inet6Address.hasNext()) {
            RoutePrefix prefix = inet6Address.next();
            builder.addAddress(InetAddress.getByName(prefix.address()), prefix.prefix());
            inet6 = true;
        }
        // With auto route, all IPv4 traffic enters the tun. The IPv6 default route is added only
        // when the tun has an IPv6 address, so a v4-only tun takes no v6 routes.
        if (options.getAutoRoute()) {
            builder.addRoute(InetAddress.getByName("0.0.0.0"), 0);
            if (inet6) {
                builder.addRoute(InetAddress.getByName("::"), 0);
            }
        }
        // Per-app routing from the settings: mode 2 leaves the listed apps out of the tun, any
        // other mode sends only them through it. An app removed since it was picked is skipped.
        if (AppSettings.getPerAppProxyEnabled()) {
            for (Object name : AppSettings.getPerAppProxyList()) {
                try {
                    if (AppSettings.getPerAppProxyMode() == 2) {
                        builder.addDisallowedApplication((String) name);
                    } else {
                        builder.addAllowedApplication((String) name);
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }
        // establish returns null when consent is missing or revoked, and that is raised as the
        // same error as the prepare check.
        ParcelFileDescriptor descriptor = builder.establish();
        if (descriptor == null) {
            throw new IllegalStateException("android: the application is not prepared or is revoked");
        }
        // The descriptor is kept in boxService and instance is set only once establish has
        // succeeded; the core receives just the fd number.
        this.boxService.tunDescriptor = descriptor;
        instance = this;
        return descriptor.getFd();
    }

    /**
     * VpnService.protect sends the socket outside the tun, so the core's own outgoing traffic does
     * not loop back into it; usePlatformAutoDetectInterfaceControl returns true to go with this.
     */
    @Override
    public final void autoDetectInterfaceControl(int fd) {
        protect(fd);
    }

    /**
     * Cancel requests from the core are ignored.
     */
    @Override
    public final void cancelNotification(String identifier, int id) {
    }

    /**
     * Platform shell, bridge, SFTP, user lookup, shell sessions and SSH host keys are refused with
     * IllegalStateException.
     */
    @Override
    public final void checkPlatformShell() {
        throw new IllegalStateException("not supported");
    }

    @Override
    public final void clearDNSCache() {
    }

    /**
     * The listener argument is not compared: whichever listener is stored gets cleared. dispatch
     * then only advances the generation, so an update already on its way to the old listener is
     * dropped.
     */
    @Override
    public final void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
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

    /**
     * Connection owner, interface list and Wi-Fi state are all looked up through AppHelpers.
     */
    @Override
    public final ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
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
    public final ShellSession openShellSession(PlatformUser user, String command, StringIterator terminalTypes, String locale, int width, int height) {
        throw new IllegalStateException("not supported");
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
    public final void registerMyInterface(String name) {
    }

    @Override
    public final void sendNotification(Notification notification) {
        this.boxService.showNotification(notification);
    }

    /**
     * Stores the listener first, then replays the last known network, so the core learns the
     * current interface at once instead of waiting for the next change.
     */
    @Override
    public final void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        InterfaceMonitor.listener = listener;
        InterfaceMonitor.dispatch(InterfaceMonitor.state);
    }

    @Override
    public final void startNeighborMonitor(NeighborUpdateListener listener) {
    }

    @Override
    public final String tailscaleHostname() {
        return "";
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

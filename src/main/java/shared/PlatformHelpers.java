package shared;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;

import com.valrilin.android.Application;

import io.nekohasekai.libbox.ConnectionOwner;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.WIFIState;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * What the core asks of the device: the app behind a connection, the network interfaces and the
 * Wi-Fi network.
 */
public abstract class PlatformHelpers {

    // The uid comes from the system from Android 10 on, from the kernel's socket tables before.
    public static ConnectionOwner findConnectionOwnerInfo(int protocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) throws Exception {
        Context context = Application.instance;
        ConnectionOwner owner;
        if (Build.VERSION.SDK_INT >= 29) {
            int uid = context.getSystemService(ConnectivityManager.class).getConnectionOwnerUid(protocol,
                    new InetSocketAddress(sourceAddress, sourcePort), new InetSocketAddress(destinationAddress, destinationPort));
            if (uid == Process.INVALID_UID) {
                throw new IllegalStateException("android: connection owner not found");
            }
            owner = new ConnectionOwner();
            owner.setUserId(uid);
        } else {
            owner = Libbox.findConnectionOwner(protocol, sourceAddress, sourcePort, destinationAddress, destinationPort);
        }
        PackageManager packageManager = context.getPackageManager();
        String[] packages = packageManager.getPackagesForUid(owner.getUserId());
        if (packages != null) {
            owner.setAndroidPackageNames(strings(Arrays.asList(packages)));
        }
        String name = packageManager.getNameForUid(owner.getUserId());
        if (name != null) {
            owner.setUserName(name);
        }
        return owner;
    }

    // One entry per network the system knows, named as the kernel names its interface.
    public static NetworkInterfaceIterator collectNetworkInterfaces() throws SocketException {
        ConnectivityManager manager = Application.instance.getSystemService(ConnectivityManager.class);
        List<NetworkInterface> interfaces = new ArrayList<>();
        for (Network network : manager.getAllNetworks()) {
            LinkProperties link = manager.getLinkProperties(network);
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (link == null || capabilities == null || link.getInterfaceName() == null) {
                continue;
            }
            java.net.NetworkInterface system = java.net.NetworkInterface.getByName(link.getInterfaceName());
            NetworkInterface entry = new NetworkInterface();
            entry.setName(link.getInterfaceName());
            entry.setIndex(system == null ? -1 : system.getIndex());
            entry.setMTU(system == null ? 0 : system.getMTU());
            List<String> addresses = new ArrayList<>();
            for (LinkAddress address : link.getLinkAddresses()) {
                addresses.add(address.toString());
            }
            entry.setAddresses(strings(addresses));
            List<String> dns = new ArrayList<>();
            for (InetAddress server : link.getDnsServers()) {
                dns.add(server.getHostAddress());
            }
            entry.setDNSServer(strings(dns));
            // The core's kinds: 0 Wi-Fi, 1 cellular, 2 ethernet, 3 other.
            int type = 3;
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                type = 0;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                type = 1;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                type = 2;
            }
            entry.setType(type);
            // Up, then multicast, in the flag bits of Go's net package.
            entry.setFlags(system != null && system.isUp() ? 1 | (system.supportsMulticast() ? 16 : 0) : 0);
            entry.setMetered(!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
            interfaces.add(entry);
        }
        Iterator<NetworkInterface> iterator = interfaces.iterator();
        return new NetworkInterfaceIterator() {
            public boolean hasNext() {
                return iterator.hasNext();
            }

            public NetworkInterface next() {
                return iterator.next();
            }
        };
    }

    // The SSID without the quotes the system puts around it.
    @SuppressWarnings("deprecation")
    public static WIFIState getWifiState() {
        WifiInfo info = Application.instance.getSystemService(WifiManager.class).getConnectionInfo();
        if (info == null) {
            return new WIFIState("", "");
        }
        String ssid = info.getSSID();
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return new WIFIState(ssid == null ? "" : ssid, info.getBSSID() == null ? "" : info.getBSSID());
    }

    private static StringIterator strings(List<String> list) {
        Iterator<String> iterator = list.iterator();
        return new StringIterator() {
            public boolean hasNext() {
                return iterator.hasNext();
            }

            public String next() {
                return iterator.next();
            }
        };
    }
}

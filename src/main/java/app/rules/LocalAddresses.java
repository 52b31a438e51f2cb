/*
 * Lists this device's private IPv4 addresses as strings. localIpv4Addresses keeps the interfaces
 * that are up and not loopback and pairs each interface name with its IPv4 text addresses through
 * ipv4AddressesOf. It then hands those pairs to filterLanAddresses, which drops excluded interface
 * names, orders the pairs, flattens their addresses and keeps only private-range ones without
 * duplicates. No state is shared beyond the constant prefix list.
 */
package app.rules;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class LocalAddresses {
    /** Interface name prefixes whose addresses are skipped. */
    public static final List EXCLUDED_PREFIXES = kotlin.collections.CollectionsKt.listOf(new String[]{"lo", "tun", "rmnet", "ccmni", "dummy", "ipsec", "v4-", "clat"});

    /** Private IPv4 addresses of the interfaces that are up and not loopback; empty when they cannot be listed. */
    public static List localIpv4Addresses() {
        // getNetworkInterfaces may return null when no interfaces exist; that case becomes an
        // empty iteration instead of a failure.
        List all;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                all = Collections.list(networkInterfaces);
                Intrinsics.checkNotNullExpressionValue(all, "list(...)");
            } else {
                all = null;
            }
            Iterable interfaces = all == null ? EmptyList.INSTANCE : all;
            ArrayList up = new ArrayList();
            for (Object elem : interfaces) {
                NetworkInterface nic = (NetworkInterface) elem;
                // isUp and isLoopback can throw SocketException, which the outer catch turns into
                // an empty result for the whole call.
                if (nic.isUp() && !nic.isLoopback()) {
                    up.add(elem);
                }
            }
            // Presized to the number of up interfaces, since each one yields exactly one pair.
            ArrayList named = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(up, 10));
            for (NetworkInterface nic : (ArrayList<NetworkInterface>) up) {
                named.add(ipv4AddressesOf(nic));
            }
            return filterLanAddresses(named);
        } catch (SocketException e) {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Takes (interface name, IPv4 addresses) pairs, drops the excluded interfaces and keeps the
     * addresses of the rest that lie in 10/8, 172.16/12 or 192.168/16.
     */
    public static List filterLanAddresses(ArrayList ipv4) {
        ArrayList arrayList = new ArrayList();
        for (Object elem : ipv4) {
            String str = (String)((Pair)elem).getFirst();
            Iterable iterable = EXCLUDED_PREFIXES;
            // The do-while adds the pair only if the iterator runs out with no prefix matched; a
            // match ends the loop without adding. For example "tun0" matches "tun" and is dropped,
            // "wlan0" matches nothing and is kept, and "lowpan0" is dropped because it starts with
            // "lo".
            if (!((iterable instanceof Collection) && ((Collection)iterable).isEmpty())) {
                Iterator it = iterable.iterator();
                do {
                    if (!it.hasNext()) {
                        arrayList.add(elem);
                        break;
                    }
                } while (!StringsKt.startsWith(str, (String)it.next(), false));
            } else {
                arrayList.add(elem);
            }
        }
        // Pairs are ordered with NodeComparator(1) before flattening, so the final address order
        // follows that comparator and then each interface's own address order.
        Iterable iterable2 = kotlin.collections.CollectionsKt.sortedWith(arrayList, new NodeComparator(1));
        ArrayList arrayList2 = new ArrayList();
        for (Pair pair : (Iterable<Pair>)iterable2) {
            kotlin.collections.CollectionsKt.addAll(arrayList2, (Iterable)pair.getSecond());
        }
        ArrayList hosts = new ArrayList();
        for (Object obj4 : arrayList2) {
            // Splits on dots and keeps only parts that parse as integers, so an address counts
            // only if exactly four numeric parts remain.
            Iterable iterableI0 = StringsKt.split((String) obj4, new char[]{'.'}, false, 0);
            ArrayList list2 = new ArrayList();
            for (Object obj5 : iterableI0) {
                Integer numK0 = StringsKt.toIntOrNull((String) obj5);
                if (numK0 != null) {
                    list2.add(numK0);
                }
            }
            if (list2.size() != 4 || (((Number) list2.get(0)).intValue() != 10 && ((((Number) list2.get(0)).intValue() != 172 || 16 > ((Number) list2.get(1)).intValue() || ((Number) list2.get(1)).intValue() >= 32) && (((Number) list2.get(0)).intValue() != 192 || ((Number) list2.get(1)).intValue() != 168))))
            {
            } else {
                hosts.add(obj4);
            }
        }
        // Kotlin's toMutableSet keeps first-seen order, so an address shared by two interfaces
        // appears once, at its first position.
        return kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(hosts));
    }

    /**
     * Pairs the interface name with the text form of each IPv4 address on it; IPv6 addresses are
     * skipped and a null host string is left out.
     */
    private static Pair ipv4AddressesOf(NetworkInterface nic) {
        String name = nic.getName();
        Enumeration<InetAddress> inetAddresses = nic.getInetAddresses();
        Intrinsics.checkNotNullExpressionValue(inetAddresses, "getInetAddresses(...)");
        Iterable iterableList = Collections.list(inetAddresses);
        Intrinsics.checkNotNullExpressionValue(iterableList, "list(...)");
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableList) {
            if (obj instanceof Inet4Address) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Inet4Address inet4Address : (ArrayList<Inet4Address>)arrayList) {
            String hostAddress = inet4Address.getHostAddress();
            if (hostAddress != null) {
                arrayList2.add(hostAddress);
            }
        }
        return new Pair(name, arrayList2);
    }
}

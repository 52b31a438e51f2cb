// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a service running one config: its inbounds, groups, clash mode and connections.
package io.nekohasekai.libbox;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BoxService {
    private final JSONObject config;
    private final PlatformInterface platform;
    private final CommandServer server;
    // The type of every outbound and endpoint, by tag.
    private final Map<String, String> types = new HashMap<>();
    // The members of every selector and urltest, and the member each one uses.
    private final Map<String, List<String>> members = new LinkedHashMap<>();
    private final Map<String, String> selected = new HashMap<>();
    final List<String> modes = new ArrayList<>();
    volatile String mode;
    final List<Connection> connections = new CopyOnWriteArrayList<>();
    // The closed connections with their final totals, the latest 1000, as the core keeps them.
    private final List<Connection> closedConnections = new CopyOnWriteArrayList<>();
    final AtomicLong uplink = new AtomicLong();
    final AtomicLong downlink = new AtomicLong();
    private final List<SocksInbound> inbounds = new ArrayList<>();
    private InterfaceUpdateListener monitor;

    BoxService(String content, PlatformInterface platform, CommandServer server) throws Exception {
        this.config = Libbox.parse(content);
        this.platform = platform;
        this.server = server;
        for (String key : new String[] {"outbounds", "endpoints"}) {
            JSONArray list = config.optJSONArray(key);
            for (int i = 0; list != null && i < list.length(); i++) {
                types.put(list.getJSONObject(i).getString("tag"), list.getJSONObject(i).getString("type"));
            }
        }
        JSONArray outbounds = config.getJSONArray("outbounds");
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            if (isGroup(outbound)) {
                List<String> list = new ArrayList<>();
                JSONArray tags = outbound.getJSONArray("outbounds");
                for (int j = 0; j < tags.length(); j++) {
                    list.add(tags.getString(j));
                }
                String tag = outbound.getString("tag");
                members.put(tag, list);
                String preferred = outbound.optString("default");
                selected.put(tag, list.contains(preferred) ? preferred : list.get(0));
            }
        }
        // The modes: the clash API's default mode ("Rule" without one), then each other mode a
        // route or DNS rule names.
        JSONObject api = config.optJSONObject("experimental");
        api = api == null ? null : api.optJSONObject("clash_api");
        String preferred = api == null ? "" : api.optString("default_mode");
        modes.add(preferred.isEmpty() ? "Rule" : preferred);
        for (String key : new String[] {"route", "dns"}) {
            JSONObject section = config.optJSONObject(key);
            JSONArray rules = section == null ? null : section.optJSONArray("rules");
            for (int i = 0; rules != null && i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                String named = rule == null ? "" : rule.optString("clash_mode");
                if (!named.isEmpty() && find(named) == null) {
                    modes.add(named);
                }
            }
        }
        mode = modes.get(0);
    }

    static boolean isGroup(JSONObject outbound) {
        String type = outbound.optString("type");
        return type.equals("selector") || type.equals("urltest");
    }

    // Opens the tun through the platform and listens on each socks or mixed inbound. An inbound
    // that cannot listen is reported through a notification and the rest still runs.
    public void start() throws Exception {
        JSONArray list = config.optJSONArray("inbounds");
        try {
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject inbound = list.getJSONObject(i);
                String type = inbound.getString("type");
                String tag = inbound.optString("tag", type);
                if (type.equals("tun")) {
                    if (platform == null) {
                        throw new Exception("inbounds[" + i + "]: tun needs a platform");
                    }
                    int fd = platform.openTun(new TunOptions(inbound));
                    // The fd is only logged and never read here, so this stub moves no packets
                    // through the tun, unlike the proxy core, which runs its network stack on that
                    // descriptor.
                    log("inbound/tun[" + tag + "]: opened, fd " + fd);
                } else if (type.equals("socks") || type.equals("mixed")) {
                    try {
                        inbounds.add(new SocksInbound(this, tag, inbound));
                    } catch (IOException e) {
                        String message = "listen on port " + inbound.optInt("listen_port") + ": " + e.getMessage();
                        log("inbound/" + type + "[" + tag + "]: " + message);
                        if (platform != null) {
                            platform.sendNotification(new Notification("inbound", "Inbound", 1, tag, message));
                        }
                    }
                }
            }
            JSONObject route = config.optJSONObject("route");
            if (platform != null && route != null && route.optBoolean("auto_detect_interface")) {
                InterfaceUpdateListener listener = (name, index, expensive, constrained) ->
                        log("default interface: " + name + " (" + index + ")");
                platform.startDefaultInterfaceMonitor(listener);
                monitor = listener;
            }
        } catch (Exception e) {
            close();
            throw new Exception("start service: " + e.getMessage(), e);
        }
    }

    public void close() {
        for (SocksInbound inbound : inbounds) {
            inbound.close();
        }
        inbounds.clear();
        closeConnections();
        if (monitor != null) {
            try {
                platform.closeDefaultInterfaceMonitor(monitor);
            } catch (Exception ignored) {
            }
            monitor = null;
        }
    }

    // Device idle: nothing is held back here, the log tells of it.
    public void pause() {
        log("service: paused");
    }

    public void wake() {
        log("service: resumed");
    }

    void log(String message) {
        if (server != null) {
            server.writeMessage(4, message);
        }
    }

    synchronized void select(String group, String tag) throws Exception {
        List<String> list = members.get(group);
        if (list == null || !"selector".equals(types.get(group))) {
            throw new Exception("selector not found: " + group);
        }
        if (!list.contains(tag)) {
            throw new Exception("outbound not found in " + group + ": " + tag);
        }
        selected.put(group, tag);
        log("outbound/selector[" + group + "]: selected " + tag);
        if (server != null) {
            server.groupsChanged();
        }
    }

    // The outbounds a connection is counted under: route.final (else the first outbound), then
    // down through each group's selected member. No rule is matched; the bytes go straight out.
    synchronized List<String> chain() {
        List<String> chain = new ArrayList<>();
        JSONObject route = config.optJSONObject("route");
        JSONArray outbounds = config.optJSONArray("outbounds");
        String tag = route == null ? "" : route.optString("final");
        if (tag.isEmpty() && outbounds != null && outbounds.length() > 0) {
            tag = outbounds.optJSONObject(0).optString("tag");
        }
        for (; tag != null && !tag.isEmpty() && !chain.contains(tag); tag = selected.get(tag)) {
            chain.add(tag);
        }
        if (chain.isEmpty()) {
            chain.add("direct");
        }
        return chain;
    }

    synchronized List<OutboundGroup> groups() {
        List<OutboundGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<String>> group : members.entrySet()) {
            List<OutboundGroupItem> items = new ArrayList<>();
            for (String tag : group.getValue()) {
                items.add(new OutboundGroupItem(tag, types.get(tag)));
            }
            String tag = group.getKey();
            groups.add(new OutboundGroup(tag, types.get(tag), selected.get(tag), items));
        }
        return groups;
    }

    private String find(String name) {
        for (String known : modes) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return null;
    }

    void setMode(String name) throws Exception {
        String known = find(name);
        if (known == null) {
            throw new Exception("unknown clash mode: " + name);
        }
        // The mode is only stored and reported in this stub; chain() matches no rule against it,
        // whereas the proxy core uses it to pick the rules that carry that clash_mode.
        mode = known;
        log("clash mode: " + known);
        if (server != null) {
            server.modeChanged(known);
        }
    }

    void opened(Connection connection) {
        connections.add(connection);
        if (server != null) {
            server.connectionsChanged();
        }
    }

    void closed(Connection connection) {
        if (connections.remove(connection)) {
            connection.closedAt = System.currentTimeMillis();
            closedConnections.add(connection);
            if (closedConnections.size() > 1000) {
                closedConnections.remove(0);
            }
            if (server != null) {
                server.connectionsChanged();
            }
        }
    }

    void closeConnection(String id) throws Exception {
        for (Connection connection : connections) {
            if (connection.getID().equals(id)) {
                connection.close();
                closed(connection);
                return;
            }
        }
        throw new Exception("connection not found: " + id);
    }

    void closeConnections() {
        for (Connection connection : connections) {
            connection.close();
            closed(connection);
        }
    }

    List<Connection> snapshot() {
        List<Connection> list = new ArrayList<>();
        for (Connection connection : connections) {
            list.add(connection.snapshot());
        }
        for (Connection connection : closedConnections) {
            list.add(connection.snapshot());
        }
        return list;
    }
}

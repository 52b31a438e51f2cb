// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): setup, config check, services and command clients.
package io.nekohasekai.libbox;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Libbox {
    // The commands a command client can subscribe to (CommandClientOptions.addCommand).
    public static final int CommandLog = 0;
    public static final int CommandStatus = 1;
    public static final int CommandGroup = 2;
    public static final int CommandClashMode = 3;
    public static final int CommandConnections = 4;

    static volatile SetupOptions options = new SetupOptions();
    private static final AtomicInteger refs = new AtomicInteger();

    private Libbox() {
    }

    static int nextRef() {
        return refs.incrementAndGet();
    }

    /**
     * Only the given options are kept. The paths in them are never read or created here.
     */
    public static void setup(SetupOptions options) throws Exception {
        reloadSetupOptions(options);
    }

    public static void reloadSetupOptions(SetupOptions options) throws Exception {
        Libbox.options = options;
    }

    // The Go garbage collector's target; the JVM has its own.
    public static void setGCPercent(int percent) {
    }

    // The language of the Go side's messages; this one writes English only.
    public static void setLocale(String locale) {
    }

    /**
     * Only the structural checks in parse run here. Libbox's CheckConfig decodes every option of
     * every type and builds the service, so a config that passes here can still fail there.
     */
    public static void checkConfig(String config) throws Exception {
        parse(config);
    }

    public static BoxService newService(String config, PlatformInterface platform) throws Exception {
        return new BoxService(config, platform, null);
    }

    // A service without platform for testing nodes; names are resolved by the JVM, not the transport.
    public static ProbeService newProbeService(String config, LocalDNSTransport dns) throws Exception {
        return new ProbeService(new BoxService(config, null, null));
    }

    public static CommandClient newCommandClient(CommandClientHandler handler, CommandClientOptions options) {
        return new CommandClient(handler, options);
    }

    public static CommandClient newStandaloneCommandClient() {
        return new CommandClient(null, new CommandClientOptions());
    }

    public static Connections newConnections() {
        return new Connections();
    }

    // Finds the uid of a local TCP (6) or UDP (17) socket by its source port in /proc/net.
    public static ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort,
            String destinationAddress, int destinationPort) {
        String port = String.format(Locale.ROOT, ":%04X", sourcePort);
        String name = protocol == 17 ? "udp" : "tcp";
        for (String table : new String[] {name, name + "6"}) {
            List<String> lines;
            try {
                lines = Files.readAllLines(Paths.get("/proc/net", table));
            } catch (Exception e) {
                continue;
            }
            for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length > 7 && fields[1].endsWith(port)) {
                    ConnectionOwner owner = new ConnectionOwner();
                    owner.setUserId(Integer.parseInt(fields[7]));
                    return owner;
                }
            }
        }
        throw new IllegalStateException("connection owner not found: " + sourceAddress + ":" + sourcePort);
    }

    // A config is a JSON object whose "outbounds" (and "inbounds", "endpoints" when present) are
    // arrays of objects with a type; outbounds and endpoints also need a unique tag, and the members
    // of a selector or urltest must be known tags.
    static JSONObject parse(String config) throws Exception {
        JSONObject root;
        try {
            root = new JSONObject(config);
        } catch (JSONException e) {
            throw new Exception("decode config: " + e.getMessage());
        }
        JSONArray outbounds = array(root, "outbounds");
        if (outbounds == null) {
            throw new Exception("missing outbounds");
        }
        Set<String> tags = new HashSet<>();
        check(array(root, "inbounds"), "inbounds", null);
        check(outbounds, "outbounds", tags);
        check(array(root, "endpoints"), "endpoints", tags);
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            if (!BoxService.isGroup(outbound)) {
                continue;
            }
            JSONArray members = outbound.optJSONArray("outbounds");
            if (members == null || members.length() == 0) {
                throw new Exception("outbounds[" + i + "]: missing outbounds");
            }
            for (int j = 0; j < members.length(); j++) {
                if (!tags.contains(members.optString(j))) {
                    throw new Exception("outbounds[" + i + "]: outbound not found: " + members.optString(j));
                }
            }
        }
        return root;
    }

    private static JSONArray array(JSONObject root, String key) throws Exception {
        Object value = root.opt(key);
        if (value == null || value instanceof JSONArray) {
            return (JSONArray) value;
        }
        throw new Exception(key + ": not an array");
    }

    private static void check(JSONArray list, String key, Set<String> tags) throws Exception {
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                throw new Exception(key + "[" + i + "]: not an object");
            }
            if (item.optString("type").isEmpty()) {
                throw new Exception(key + "[" + i + "]: missing type");
            }
            if (tags != null) {
                String tag = item.optString("tag");
                if (tag.isEmpty()) {
                    throw new Exception(key + "[" + i + "]: missing tag");
                }
                if (!tags.add(tag)) {
                    throw new Exception(key + "[" + i + "]: duplicate tag: " + tag);
                }
            }
        }
    }
}

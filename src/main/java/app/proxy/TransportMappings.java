/*
 * Maps xhttp transport options, from share links and from other clients' configs, onto a node's
 * settings object. Both applyTransport and apply write xhttp_mode and then pass their source
 * object to pick. pick keeps only the options listed in extraKeys, plus nestedKeys inside xmux,
 * and renames them to their Xray names; a non-empty result is stored under xhttp_extra. parseRange
 * and stringify are standalone helpers for reading a size range and for turning JSON values into
 * comparable text.
 */
package app.proxy;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;

/**
 * The xhttp transport of a node. Its mode, path and host are kept as xhttp_mode, xhttp_path and
 * xhttp_host, and its further options as an object of Xray-named options under xhttp_extra.
 */
public abstract class TransportMappings {
    /**
     * applyTransport turns any mode outside this list into "auto", while apply rejects it with
     * UnsupportedException.
     */
    public static final List<String> modes = Arrays.asList("auto", "packet-up", "stream-up", "stream-one");

    /**
     * Each mapping pairs the Xray name (sourceKey) with the core's snake_case name (targetKey).
     * Replacing the underscores with '-' gives the Clash name, e.g. x_padding_bytes becomes
     * x-padding-bytes.
     */
    public static final List<KeyMapping> extraKeys = Arrays.asList(
            new KeyMapping("xPaddingBytes", "x_padding_bytes", ValueKind.VALUE),
            new KeyMapping("noGRPCHeader", "no_grpc_header", ValueKind.VALUE),
            new KeyMapping("noSSEHeader", "no_sse_header", ValueKind.VALUE),
            new KeyMapping("scMaxEachPostBytes", "sc_max_each_post_bytes", ValueKind.VALUE),
            new KeyMapping("scMinPostsIntervalMs", "sc_min_posts_interval_ms", ValueKind.VALUE),
            new KeyMapping("scMaxBufferedPosts", "sc_max_buffered_posts", ValueKind.VALUE),
            new KeyMapping("uplinkChunkSize", "uplink_chunk_size", ValueKind.VALUE),
            new KeyMapping("xmux", "xmux", ValueKind.OBJECT));

    public static final List<KeyMapping> nestedKeys = Arrays.asList(
            new KeyMapping("maxConcurrency", "max_concurrency", ValueKind.VALUE),
            new KeyMapping("maxConnections", "max_connections", ValueKind.VALUE),
            new KeyMapping("cMaxReuseTimes", "c_max_reuse_times", ValueKind.VALUE),
            new KeyMapping("hMaxRequestTimes", "h_max_request_times", ValueKind.VALUE),
            new KeyMapping("hMaxReusableSecs", "h_max_reusable_secs", ValueKind.VALUE),
            new KeyMapping("hKeepAlivePeriod", "h_keep_alive_period", ValueKind.VALUE));

    /**
     * From a share link's query: mode, the "extra" JSON text and x_padding_bytes. A mode outside
     * the known ones gives "auto"; extra text that is not a JSON object is ignored.
     */
    public static void applyTransport(String mode, String extra, String xPaddingBytes, JSONObject settings)
            throws JSONException {
        // A null mode and an unknown one such as "h2" both store "auto"; no path or host is
        // written here.
        settings.put("xhttp_mode", mode != null && modes.contains(mode) ? mode : "auto");
        JSONObject source = null;
        if (extra != null) {
            try {
                // Text that is not a JSON object, such as "[1]" or "abc", throws here and leaves
                // source null, so no options come from extra.
                source = new JSONObject(extra);
            } catch (JSONException e) {
                source = null;
            }
        }
        JSONObject options = pick(source != null ? source : new JSONObject(), false, '\0');
        if (xPaddingBytes != null && !xPaddingBytes.isEmpty()) {
            // This is set after pick, so the query's x_padding_bytes replaces any value given
            // inside extra.
            options.put("xPaddingBytes", xPaddingBytes);
        }
        // When nothing was picked and no padding was given, xhttp_extra is left absent rather than
        // stored empty.
        if (options.length() > 0) {
            settings.put("xhttp_extra", options);
        }
    }

    /**
     * From an xhttp options object of another client: Xray's xhttpSettings (options also under
     * "extra"), the core's transport (snake_case names) or Clash's xhttp-opts (kebab-case names).
     */
    public static void apply(JSONObject settings, JSONObject source, CoreType type)
            throws JSONException, UnsupportedException {
        // A missing or empty mode becomes "auto"; any other unknown value throws before this
        // method writes anything to settings.
        String mode = source.optString("mode", "auto");
        if (mode.isEmpty()) {
            mode = "auto";
        }
        if (!modes.contains(mode)) {
            throw new UnsupportedException("xhttp mode ".concat(mode));
        }
        settings.put("xhttp_mode", mode);
        // A missing path or host is stored as an empty string, so both keys exist whenever apply
        // returns normally.
        settings.put("xhttp_path", source.optString("path", ""));
        settings.put("xhttp_host", source.optString("host", ""));
        JSONObject options;
        if (type == CoreType.Xray) {
            // The options under "extra" are copied in afterwards, so for a key in both places the
            // extra value wins, and an xmux found there replaces the top-level xmux whole rather
            // than merging with it.
            options = pick(source, false, '\0');
            JSONObject extra = source.optJSONObject("extra");
            if (extra != null) {
                JSONObject fromExtra = pick(extra, false, '\0');
                for (Iterator<String> keys = fromExtra.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    options.put(key, fromExtra.get(key));
                }
            }
        } else {
            // Clash gets '-', so max_concurrency is looked up as max-concurrency; every other type
            // gets '_', which leaves the snake_case names unchanged.
            options = pick(source, true, type == CoreType.Clash ? '-' : '_');
        }
        if (options.length() > 0) {
            settings.put("xhttp_extra", options);
        }
    }

    /** The known options of source, named as in Xray; byTarget reads the core's names with separator. */
    private static JSONObject pick(JSONObject source, boolean byTarget, char separator) throws JSONException {
        JSONObject options = new JSONObject();
        for (KeyMapping mapping : extraKeys) {
            Object value = source.opt(byTarget ? mapping.targetKey.replace('_', separator) : mapping.sourceKey);
            if (value == null) {
                continue;
            }
            if (mapping.kind == ValueKind.OBJECT) {
                // A non-object xmux, such as the number 5, is read as empty, and the resulting
                // empty xmux object is still stored.
                JSONObject nested = value instanceof JSONObject ? (JSONObject) value : new JSONObject();
                JSONObject picked = new JSONObject();
                for (KeyMapping inner : nestedKeys) {
                    Object innerValue = nested.opt(byTarget ? inner.targetKey.replace('_', separator) : inner.sourceKey);
                    if (innerValue != null) {
                        picked.put(inner.sourceKey, innerValue);
                    }
                }
                value = picked;
            }
            options.put(mapping.sourceKey, value);
        }
        return options;
    }

    /** A size range: a number, or text "from-to" or "n"; null when it is neither. */
    public static Pair<Long, Long> parseRange(Object value) {
        if (value instanceof Number) {
            // Fractional numbers are truncated by longValue, e.g. 1.9 gives the range 1 to 1.
            long number = ((Number) value).longValue();
            return new Pair<>(number, number);
        }
        if (!(value instanceof String)) {
            return null;
        }
        String text = ((String) value).trim();
        // The search starts at index 1, so a leading minus is a sign: "-5" gives -5 to -5, "-5-3"
        // gives -5 to 3, and "100-1000" splits at index 3.
        int dash = text.indexOf('-', 1);
        try {
            long from = Long.parseLong(dash < 0 ? text : text.substring(0, dash).trim());
            long to = dash < 0 ? from : Long.parseLong(text.substring(dash + 1).trim());
            // A reversed range such as "1000-100" gives null, and empty or non-numeric text gives
            // null through the caught exception.
            return from <= to ? new Pair<>(from, to) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** JSON text of a value with object keys in sorted order, so equal values give equal text. */
    public static String stringify(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            java.util.ArrayList<String> keys = new java.util.ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            // Keys follow String's natural order, e.g. b, a becomes a, b. Each entry's text comes
            // from JsonFieldFormatter.invoke, entries are joined by commas, and an empty object
            // gives "{}".
            java.util.Collections.sort(keys);
            StringBuilder out = new StringBuilder("{");
            JsonFieldFormatter field = new JsonFieldFormatter(object, 0);
            for (int i = 0; i < keys.size(); i++) {
                out.append(i == 0 ? "" : ",").append(field.invoke(keys.get(i)));
            }
            return out.append('}').toString();
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            StringBuilder out = new StringBuilder("[");
            JsonFieldFormatter element = new JsonFieldFormatter(array, 1);
            // Array elements keep their index order, since only object keys are sorted; an empty
            // array gives "[]".
            for (int i = 0; i < array.length(); i++) {
                out.append(i == 0 ? "" : ",").append(element.invoke(i));
            }
            return out.append(']').toString();
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return value == null ? "null" : String.valueOf(value);
    }
}

/*
 * Validates and normalizes proxy cipher and plugin settings, and builds the JSON config object
 * from them. normalizeMethod and normalizePlugin map aliases onto fixed supported sets.
 * validatePlugin checks shadow-tls options through parseShadowTls, and buildPluginJson assembles
 * the final object. Errors are checked exceptions raised through sneakyThrow with no throws
 * clauses, while tryParse instead wraps any failure in a Result.Failure value.
 */
package app.proxy;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import app.camera2.TextParseUtils;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public abstract class PluginUtils {
    /**
     * Cipher names accepted after normalization; "plain" is not listed because normalizeMethod
     * maps it to "none" before this check.
     */
    public static final Set supportedMethods = kotlin.collections.SetsKt.setOf(new String[]{"aes-128-gcm", "aes-192-gcm", "aes-256-gcm", "chacha20-ietf-poly1305", "xchacha20-ietf-poly1305", "2022-blake3-aes-128-gcm", "2022-blake3-aes-256-gcm", "2022-blake3-chacha20-poly1305", "none"});
    /**
     * Plugin names accepted after normalization; the alias "simple-obfs" is mapped to "obfs-local"
     * before this check.
     */
    public static final Set supportedPlugins = kotlin.collections.SetsKt.setOf(new String[]{"obfs-local", "v2ray-plugin", "shadow-tls"});

    public static void validatePlugin(String plugin, String pluginOpts) {
        // Only shadow-tls options are checked, and any other plugin passes unvalidated; the parsed
        // config is discarded, so this call matters only for what it throws.
        if (Intrinsics.areEqual(plugin, "shadow-tls")) {
            // A null option string becomes empty, which then fails because the host is missing.
            parseShadowTls(pluginOpts == null ? "" : pluginOpts);
        }
    }

    public static String normalizeMethod(String name) {
        String method;
        if (name.equals("plain")) {
            method = "none";
        } else {
            method = name;
        }
        if (supportedMethods.contains(method)) {
            return method;
        }
        // The message uses the caller's original name, not the mapped one.
        throw sneakyThrow(new UnsupportedMethodException("unsupported method: ".concat(name)));
    }

    public static JSONObject buildPluginJson(String method, String password, String plugin, String pluginOpts) {
        // Options are dropped when no plugin is set, so plugin_opts is written only alongside a
        // plugin.
        if (pluginOpts == null || plugin == null) {
            pluginOpts = null;
        }
        try {
            JSONObject json = HashUtil.jsonOf("method", method, "password", password).put("plugin", ProxyUrlUtils.nullToJsonNull(plugin)).put("plugin_opts", ProxyUrlUtils.nullToJsonNull(pluginOpts));
            // UDP is turned off whenever a plugin is configured.
            if (plugin != null) {
                json.put("udp", false);
            }
            Intrinsics.checkNotNull(json);
            return json;
        } catch (Throwable thrown) {
            // Any failure while building the object, including checked JSON errors, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static String normalizePlugin(String name) {
        String trimmed;
        String plugin;
        // Null, empty or whitespace-only names yield null, meaning no plugin.
        if (name == null || (trimmed = kotlin.text.StringsKt.trim(name).toString()) == null || trimmed.length() <= 0) {
            trimmed = null;
        }
        if (trimmed == null) {
            return null;
        }
        if (Intrinsics.areEqual(trimmed, "simple-obfs")) {
            plugin = "obfs-local";
        } else {
            plugin = trimmed;
        }
        if (supportedPlugins.contains(plugin)) {
            return plugin;
        }
        // The message carries the trimmed name.
        throw sneakyThrow(new UnsupportedException("plugin ".concat(trimmed)));
    }

    public static ShadowTlsConfig parseShadowTls(String opts) {
        String host = "";
        String version = "";
        String password = "";
        String alpn = "";
        // Options are ';'-separated key=value pairs: a pair without '=' gets an empty value,
        // unknown keys are ignored, and a repeated key keeps its last value.
        for (String part : kotlin.text.StringsKt.split(opts, new char[]{';'}, false, 0)) {
            // Only the first '=' separates key from value, so a value may itself contain '='.
            int separator = kotlin.text.StringsKt.indexOf(part, '=', 0, false);
            String key;
            if (separator < 0) {
                key = part;
            } else {
                key = part.substring(0, separator);
                Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
            }
            String value;
            if (separator < 0) {
                value = "";
            } else {
                value = part.substring(separator + 1);
                Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
            }
            // Keys are trimmed, but only the host and version values are; password and alpn keep
            // any surrounding spaces.
            switch (kotlin.text.StringsKt.trim(key).toString()) {
                case "alpn":
                    alpn = value;
                    break;
                case "host":
                    host = kotlin.text.StringsKt.trim(value).toString();
                    break;
                case "password":
                    password = value;
                    break;
                case "version":
                    version = kotlin.text.StringsKt.trim(value).toString();
                    break;
            }
        }
        if (host.length() == 0) {
            throw sneakyThrow(new MissingFieldException("shadow-tls host"));
        }
        // An empty version defaults to 2
        Integer parsedVersion = kotlin.text.StringsKt.toIntOrNull(version.length() == 0 ? "2" : version);
        // Only versions 1 to 3 are accepted; "4" or "abc" fail, and the message shows the original
        // text.
        if (parsedVersion == null || parsedVersion.intValue() < 1 || parsedVersion.intValue() >= 4) {
            parsedVersion = null;
        }
        if (parsedVersion == null) {
            throw sneakyThrow(new UnsupportedException("ShadowTLS version ".concat(version)));
        }
        int intValue = parsedVersion.intValue();
        // Only version 1 may omit the password: "host=h;version=1" succeeds, while "host=h"
        // defaults to version 2 and fails for the missing password.
        if (intValue > 1 && password.length() == 0) {
            throw sneakyThrow(new MissingFieldException("shadow-tls password"));
        }
        List alpnList = TextParseUtils.splitList(alpn);
        // An empty ALPN list falls back to h2, then http/1.1, in that order.
        if (alpnList.isEmpty()) {
            alpnList = kotlin.collections.CollectionsKt.listOf(new String[]{"h2", "http/1.1"});
        }
        return new ShadowTlsConfig(host, password, intValue, alpnList);
    }

    // Returns the parsed value, or a failure result holding the thrown exception
    public static final Serializable tryParse(String text) {
        Serializable result;
        try {
            // Any exception from decoding, and the null case thrown just below, lands in the
            // catch, so this method itself never throws.
            result = TextParseUtils.decodeUtf8OrNull(TextParseUtils.decodeBase64Url(text));
            if (result == null) {
                throw new InvalidConfigException();
            }
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}

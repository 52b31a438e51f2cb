/*
 * Checks for a newer app release by fetching a JSON release manifest from a fixed list of
 * addresses. checkForUpdate adds a query to each address with the app version, the Android major
 * version and the first device ABI. It then picks a route from the proxy state and the
 * awaitingConnection flag and lets tryUrls try the URLs in order. fetchManifest downloads one
 * manifest over HttpURLConnection, and parseManifest turns it into a Release for the best-fitting
 * APK. Failures are returned as createFailure results rather than thrown.
 */
package app.rules;

import app.support.AppHelpers;
import android.os.Build;
import android.util.Log;

import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.widget.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateChecker {
    /**
     * Allows 1 to 20 lowercase letters, digits, '_' or '-'; an ABI that fails it is left out of
     * the query.
     */
    public static final Regex ARCH_PATTERN;
    public static final List MANIFEST_URLS;
    public static final Regex SHA256_PATTERN;
    /**
     * Two or more dot-separated digit runs: "2.1" fits, "2" alone does not.
     */
    public static final Regex VERSION_PATTERN;

    static {
        MANIFEST_URLS = CollectionsKt.listOf(new String[]{"https://vendor.example/downloads/android/latest.json", "https://down.vendor.example/downloads/android/latest.json"});
        ARCH_PATTERN = new Regex("[a-z0-9_-]{1,20}");
        SHA256_PATTERN = new Regex("[0-9a-fA-F]{64}");
        VERSION_PATTERN = new Regex("\\d+(\\.\\d+)+");
    }

    // compares dotted version strings part by part; missing or non-numeric parts count as 0
    public static int compareVersions(String a, String b) {
        // Example: "1.10" vs "1.9" becomes [1, 10] vs [1, 9] and is positive at index 1, while
        // "1.0" vs "1" is 0 because the shorter list is padded with 0.
        Iterable partsA = StringsKt.split(a, new char[]{'.'}, false, 0);
        ArrayList numbersA = new ArrayList(CollectionsKt.collectionSizeOrDefault(partsA, 10));
        for (String part : (Iterable<String>) partsA) {
            Integer value = kotlin.text.StringsKt.toIntOrNull(StringsKt.trim(part).toString());
            numbersA.add(Integer.valueOf(value != null ? value.intValue() : 0));
        }
        Iterable partsB = StringsKt.split(b, new char[]{'.'}, false, 0);
        ArrayList numbersB = new ArrayList(CollectionsKt.collectionSizeOrDefault(partsB, 10));
        for (String part : (Iterable<String>) partsB) {
            Integer value = kotlin.text.StringsKt.toIntOrNull(StringsKt.trim(part).toString());
            numbersB.add(Integer.valueOf(value != null ? value.intValue() : 0));
        }
        int max = Math.max(numbersA.size(), numbersB.size());
        for (int i = 0; i < max; i++) {
            int left = i < numbersA.size() ? ((Number) numbersA.get(i)).intValue() : 0;
            int right = i < numbersB.size() ? ((Number) numbersB.get(i)).intValue() : 0;
            int result = Intrinsics.compare(left, right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * Builds one request URL per manifest address first, and only once that list is complete
     * chooses the route; with no route it returns a failure without any network call.
     */
    public static final Object checkForUpdate(List abis, boolean awaitingConnection) {
        try {
            List urls = MANIFEST_URLS;
            ArrayList requestUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
            Iterator iterator = urls.iterator();
            while (true) {
                Route route = null;
                if (!iterator.hasNext()) {
                    // A configured proxy takes precedence; otherwise a direct check runs unless
                    // the caller is still waiting for a connection.
                    if (AppHelpers.proxyConfig != null) {
                        route = Route.ViaNode;
                    } else if (!awaitingConnection) {
                        route = Route.Direct;
                    }
                    return route == null ? kotlin.ResultKt.createFailure(new DownloadException("waits for the connection")) : switch (route) {
                        case ViaNode -> {
                            // The fetcher gets 0 here and 1 in the direct branch; only the error's
                            // class name is logged, not its message.
                            Object result = tryUrls(requestUrls, new NodeFilter(0, abis));
                            Throwable error = n4.k_2.a(result);
                            Log.i("UpdateCheck", error == null ? "checked" : "check failed: " + error.getClass().getSimpleName());
                            yield result;
                        }
                        case Direct -> {
                            Object result = tryUrls(requestUrls, new NodeFilter(1, abis));
                            Throwable error = n4.k_2.a(result);
                            Log.i("UpdateCheck", error == null ? "checked" : "check failed: " + error.getClass().getSimpleName());
                            yield result;
                        }
                        default -> throw new NoWhenBranchMatchedException();
                    };
                }
                String url = (String) iterator.next();
                String release = Build.VERSION.RELEASE;
                String arch = (String) CollectionsKt.firstOrNull(abis);
                ListBuilder query = AppUtils.createPool();
                // URLEncoder.encode with a charset name declares UnsupportedEncodingException,
                // which is why the whole method sits in the try.
                query.add("v=" + URLEncoder.encode("0.2.9", "UTF-8"));
                // only the major Android version, when it is a short number
                String osVersion = null;
                if (release != null) {
                    String trimmed = StringsKt.trim(release).toString();
                    // Keeps the part before the first dot, or all of it when there is none:
                    // "14.0.1" and "14" both give "14", and a non-numeric name fails the digit
                    // test.
                    String major = StringsKt.substringBefore(trimmed, '.', trimmed);
                    int length = major.length();
                    if (1 <= length && length < 4) {
                        boolean allDigits = true;
                        for (int i = 0; i < major.length(); i++) {
                            char ch = major.charAt(i);
                            if (ch < '0' || ch > '9') {
                                allDigits = false;
                                break;
                            }
                        }
                        if (allDigits) {
                            osVersion = major;
                        }
                    }
                }
                if (osVersion != null) {
                    query.add("os=" + osVersion);
                }
                if (arch != null) {
                    // Only the first listed ABI is sent, and only if it fits ARCH_PATTERN;
                    // "arm64-v8a" passes.
                    if (!ARCH_PATTERN.matches(arch)) {
                        arch = null;
                    }
                    if (arch != null) {
                        query.add("arch=" + arch);
                    }
                }
                // Parameters are joined with '&' after '?', e.g.
                // ".../latest.json?v=0.2.9&os=14&arch=arm64-v8a".
                requestUrls.add(url + "?" + CollectionsKt.joinToString(AppUtils.closeIfEmpty(query), "&", "", "", -1, "...", null));
            }
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    public static Object fetchManifest(List abis, Function0 connectionFactory) {
        try {
            HttpURLConnection connection = (HttpURLConnection) connectionFactory.invoke();
            try {
                // Ten-second connect and read timeouts bound a stalled server, and caching is off
                // so each check reads the current manifest; the connection is disconnected in the
                // finally block whatever happens.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setUseCaches(false);
                int responseCode = connection.getResponseCode();
                // InvalidProtocolBufferException is an IOException, so a non-200 status is caught
                // below and returned as a failure.
                if (responseCode != 200) {
                    throw new InvalidProtocolBufferException("HTTP " + responseCode);
                }
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                String text;
                try {
                    // Reads the whole body as UTF-8; the reader is closed on both the normal and
                    // the exception path.
                    text = kotlin.io.TextStreamsKt.readText(reader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(reader, th);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(reader, null);
                Object result = parseManifest(text, abis);
                if (result == null) {
                    result = kotlin.ResultKt.createFailure(new InvalidProtocolBufferException("unreadable release manifest"));
                }
                return result;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return kotlin.ResultKt.createFailure(e);
        }
    }

    public static Object tryUrls(ArrayList urls, Function1 fetcher) {
        // Seeded with a failure, so an empty list returns it; otherwise URLs go to fetcher in
        // turn, the first result the null check accepts is returned, and if none passes, the last
        // result is returned.
        Object result = kotlin.ResultKt.createFailure(new IOException("no address"));
        Iterator it = urls.iterator();
        while (true) {
            if (!it.hasNext()) {
                return result;
            }
            result = ((n4.k_2) fetcher.invoke((String) it.next())).P;
            if (n4.k_2.a(result) == null) {
                return result;
            }
        }
    }

    /**
     * Returns null when the text is not JSON or lacks a string version or an integer version_code,
     * because getString and getInt throw JSONException.
     */
    public static final Release parseManifest(String manifest, List abis) {
        String shortVersion;
        Integer codeInt;
        try {
            JSONObject json = new JSONObject(manifest);
            String version = json.getString("version");
            int versionCode = json.getInt("version_code");
            JSONObject apks = json.optJSONObject("apks");
            // ABIs are tried in the caller's order with "universal" last, and the first entry with
            // a non-empty url wins.
            List candidates = CollectionsKt.plus(abis, "universal");
            JSONObject apk = null;
            Iterator it = candidates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String abi = (String) it.next();
                JSONObject candidate = apks == null ? null : apks.optJSONObject(abi);
                if (candidate != null && candidate.optString("url").length() > 0) {
                    apk = candidate;
                    break;
                }
            }
            Object urgentBelow = json.opt("urgent_below");
            String urgentText = urgentBelow instanceof String ? (String) urgentBelow : null;
            // urgent_below is kept, trimmed, only if it is a string shaped like a dotted version;
            // a number or "3" is dropped.
            if (urgentText != null && VERSION_PATTERN.matches(StringsKt.trim(urgentText).toString())) {
                shortVersion = StringsKt.trim(urgentText).toString();
            } else {
                shortVersion = null;
            }
            // With no usable APK the Release carries only the manifest version, code and urgent
            // threshold.
            if (apk == null) {
                return new Release(version, Integer.valueOf(versionCode), null, null, null, shortVersion);
            }
            String apkVersion = apk.optString("version");
            if (apkVersion.length() == 0) {
                apkVersion = version;
            }
            // The APK's own version_code is used first; the manifest code is used only when both
            // version strings are equal; otherwise the code stays null.
            if (apk.has("version_code")) {
                codeInt = Integer.valueOf(apk.getInt("version_code"));
            } else if (Intrinsics.areEqual(apkVersion, version)) {
                codeInt = Integer.valueOf(versionCode);
            } else {
                codeInt = null;
            }
            String url = apk.getString("url");
            if (!kotlin.text.StringsKt.startsWith(url, "https://", false)) {
                url = null;
            }
            if (url == null) {
                url = "https://vendor.example/#download";
            }
            String sha256 = apk.optString("sha256");
            Regex pattern = SHA256_PATTERN;
            // A checksum that is not exactly 64 hex digits is dropped; a valid one is lowercased
            // with Locale.ROOT, so the device locale has no effect.
            if (!pattern.matches(sha256)) {
                sha256 = null;
            }
            if (sha256 != null) {
                sha256 = sha256.toLowerCase(Locale.ROOT);
            }
            // A missing, zero or negative size becomes null.
            long size = apk.optLong("size", 0L);
            return new Release(apkVersion, codeInt, url, sha256, size > 0 ? Long.valueOf(size) : null, shortVersion);
        } catch (JSONException unused) {
            return null;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through undeclared.
        throw (T) thrown;
    }
}

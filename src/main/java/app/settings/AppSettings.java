/*
 * Keeps the app's persistent settings as typed values in a key-value database. The static
 * initializer opens the database and wraps its DAO in a PreferenceStore. It then binds each string
 * key to a Preference that holds a default supplier. Getters and setters reach a value by passing
 * that Preference the property reference at a fixed slot of $$delegatedProperties, so the array
 * order and the indices used in the accessors must stay in step. The class also clears the
 * selected target when it still equals an expected value, and creates the LAN share key from
 * secure random bytes the first time it is needed.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

import I4.d_2;

import com.valrilin.android.database.preference.KeyValueDatabase;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;


import app.routing.ServiceFactory;
import app.routing.ValueSupplier;

import app.preference.Preference;
import app.preference.PreferenceStore;

import app.rules.MethodReference;

import app.preference.delegates.PreferenceDelegates;

/**
 * Holds no per-object state: everything lives in static fields that the static initializer fills
 * once. INSTANCE is the object whose monitor resetSelectedTargetIf locks when it is called on it.
 */
public final class AppSettings {
    /**
     * Each $delegate field pairs one preference key with its default supplier. It is read or
     * written by passing it the matching entry of $$delegatedProperties. The fields are final, so
     * rebinding a key means editing the static initializer.
     */
    public static final Preference appUpdateAutoCheck$delegate;
    public static final Preference appUpdateFound$delegate;
    public static final Preference appUpdateNotified$delegate;
    public static final Preference autoConnect$delegate;
    /**
     * Literal interval values 0, 6, 12 and 24, built once in the static initializer. The chosen
     * interval itself is stored separately as an int under subscription_auto_update_hours.
     */
    public static final List autoUpdateHourOptions;
    public static final Preference autoUpdateHours$delegate;
    public static final Preference autoUpdateLast$delegate;
    public static final Preference disableMemoryLimit$delegate;
    public static final Preference dynamicNotification$delegate;
    public static final Preference fakeIp$delegate;
    public static final AppSettings INSTANCE;
    public static final Preference ipLocation$delegate;
    public static final Preference ipLocationSaved$delegate;
    public static final Preference lanShareEnabled$delegate;
    public static final Preference lanShareKey$delegate;
    public static final Preference lanSharePassword$delegate;
    public static final Preference lanSharePort$delegate;
    public static final Preference lanShareUsername$delegate;
    /**
     * Level names in the order warn, info, debug. The chosen level is stored separately as a
     * string under log_level.
     */
    public static final List logLevels;
    public static final Preference logLevel$delegate;
    public static final Preference perAppProxyEnabled$delegate;
    public static final Preference perAppProxyList$delegate;
    public static final Preference perAppProxyMode$delegate;
    public static final Preference proxyMode$delegate;
    public static final Preference routeDirection$delegate;
    public static final Preference rulePresets$delegate;
    public static final Preference selectedNodeId$delegate;
    public static final Preference selectedTarget$delegate;
    /**
     * Shared by every preference created below, so it is assigned before any of them in the
     * initializer. Moving a preference above this assignment would pass it a null store.
     */
    public static final PreferenceStore store;
    public static final Preference systemProxyEnabled$delegate;
    public static final Preference themeMode$delegate;
    public static final Preference startedByUser$delegate;
    public static final Preference tvAutoConnectNoted$delegate;

    /**
     * Positional table of property references: each accessor hard-codes its slot, so inserting or
     * reordering an entry shifts every later index.
     */
    public static final d_2[] $$delegatedProperties;

    static {
        MutablePropertyReference0Impl serviceModeProperty = new MutablePropertyReference0Impl(AppSettings.class, "serviceMode", "getServiceMode()Ljava/lang/String;", 0);
        // Thirty-two entries in this order. For example, slot 0 is serviceMode, 6 is
        // perAppProxyMode, 11 is selectedTarget, 28 is lanShareKey and 31 is appUpdateNotified,
        // matching the indices used by the accessors below.
        $$delegatedProperties = new d_2[]{
                serviceModeProperty,
                new MutablePropertyReference0Impl(AppSettings.class, "startedByUser", "getStartedByUser()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "checkUpdateEnabled", "getCheckUpdateEnabled()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "disableMemoryLimit", "getDisableMemoryLimit()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "dynamicNotification", "getDynamicNotification()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "perAppProxyEnabled", "getPerAppProxyEnabled()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "perAppProxyMode", "getPerAppProxyMode()I", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "perAppProxyList", "getPerAppProxyList()Ljava/util/Set;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "perAppProxyUpdateOnChange", "getPerAppProxyUpdateOnChange()I", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "systemProxyEnabled", "getSystemProxyEnabled()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "selectedNodeId", "getSelectedNodeId()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "selectedTarget", "getSelectedTarget()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "rulePresets", "getRulePresets()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "routeDirection", "getRouteDirection()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "autoConnect", "getAutoConnect()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "tvAutoConnectNoted", "getTvAutoConnectNoted()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "logLevel", "getLogLevel()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "proxyMode", "getProxyMode()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "autoUpdateHours", "getAutoUpdateHours()I", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "autoUpdateLast", "getAutoUpdateLast()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "fakeIp", "getFakeIp()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "ipLocation", "getIpLocation()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "ipLocationSaved", "getIpLocationSaved()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "themeMode", "getThemeMode()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "lanShareEnabled", "getLanShareEnabled()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "lanSharePort", "getLanSharePort()I", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "lanShareUsername", "getLanShareUsername()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "lanSharePassword", "getLanSharePassword()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "lanShareKey", "getLanShareKey()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "appUpdateAutoCheck", "getAppUpdateAutoCheck()Z", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "appUpdateFound", "getAppUpdateFound()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppSettings.class, "appUpdateNotified", "getAppUpdateNotified()Ljava/lang/String;", 0)};
        INSTANCE = new AppSettings();
        // getValue forces the lazy database at once. As a result, the first access to any static
        // member of AppSettings opens the database on whichever thread triggers class
        // initialization.
        Lazy database = ServiceFactory.lazy(new ValueSupplier(5));
        store = new PreferenceStore(((KeyValueDatabase) database.getValue()).keyValueDao());
        PreferenceDelegates.stringPreference(store, "service_mode", new ValueSupplier(17));
        // Each call binds the string key under which this setting is saved in the store. Renaming
        // a key leaves any value saved under the old key unread.
        startedByUser$delegate = PreferenceDelegates.booleanPreference(store, "started_by_user", new ValueSupplier(19));
        PreferenceDelegates.booleanPreference(store, "check_update_enabled", new ValueSupplier(12));
        disableMemoryLimit$delegate = PreferenceDelegates.booleanPreference(store, "disable_memory_limit", new ValueSupplier(19));
        dynamicNotification$delegate = PreferenceDelegates.booleanPreference(store, "dynamic_notification", new ValueSupplier(12));
        perAppProxyEnabled$delegate = PreferenceDelegates.booleanPreference(store, "per_app_proxy_enabled", new ValueSupplier(13));
        perAppProxyMode$delegate = PreferenceDelegates.intPreference(store, "per_app_proxy_mode", new ValueSupplier(7));
        // This string-set preference is built with the Preference constructor directly. The
        // store's getStringSet and putStringSet are passed as its read and write functions, and
        // listDefault as its default supplier.
        ValueSupplier listDefault = new ValueSupplier(8);
        perAppProxyList$delegate = new Preference("per_app_proxy_list", listDefault, new MethodReference(2, store, PreferenceStore.class, "getStringSet", "getStringSet(Ljava/lang/String;Ljava/util/Set;)Ljava/util/Set;", 0, 10), new MethodReference(2, store, PreferenceStore.class, "putStringSet", "putStringSet(Ljava/lang/String;Ljava/util/Set;)V", 0, 11));
        PreferenceDelegates.intPreference(store, "per_app_proxy_update_on_change", new ValueSupplier(9));
        systemProxyEnabled$delegate = PreferenceDelegates.booleanPreference(store, "system_proxy_enabled", new ValueSupplier(12));
        selectedNodeId$delegate = PreferenceDelegates.stringPreference(store, "selected_node_id", new ValueSupplier(10));
        selectedTarget$delegate = PreferenceDelegates.stringPreference(store, "selected_target", new ValueSupplier(10));
        rulePresets$delegate = PreferenceDelegates.stringPreference(store, "rule_presets", new ValueSupplier(10));
        routeDirection$delegate = PreferenceDelegates.stringPreference(store, "route_direction", new ValueSupplier(11));
        autoConnect$delegate = PreferenceDelegates.booleanPreference(store, "auto_connect", new ValueSupplier(12));
        tvAutoConnectNoted$delegate = PreferenceDelegates.booleanPreference(store, "tv_auto_connect_noted", new ValueSupplier(13));
        logLevel$delegate = PreferenceDelegates.stringPreference(store, "log_level", new ValueSupplier(14));
        logLevels = kotlin.collections.CollectionsKt.listOf(new String[]{"warn", "info", "debug"});
        proxyMode$delegate = PreferenceDelegates.stringPreference(store, "proxy_mode", new ValueSupplier(15));
        autoUpdateHours$delegate = PreferenceDelegates.intPreference(store, "subscription_auto_update_hours", new ValueSupplier(16));
        autoUpdateHourOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 6, 12, 24});
        autoUpdateLast$delegate = PreferenceDelegates.stringPreference(store, "subscription_auto_update_last", new ValueSupplier(10));
        fakeIp$delegate = PreferenceDelegates.booleanPreference(store, "dns_fake_ip", new ValueSupplier(12));
        ipLocation$delegate = PreferenceDelegates.booleanPreference(store, "ip_location", new ValueSupplier(12));
        ipLocationSaved$delegate = PreferenceDelegates.stringPreference(store, "ip_location_saved", new ValueSupplier(10));
        themeMode$delegate = PreferenceDelegates.stringPreference(store, "theme_mode", new ValueSupplier(18));
        lanShareEnabled$delegate = PreferenceDelegates.booleanPreference(store, "lan_share_enabled", new ValueSupplier(13));
        lanSharePort$delegate = PreferenceDelegates.intPreference(store, "lan_share_port", new ValueSupplier(6));
        lanShareUsername$delegate = PreferenceDelegates.stringPreference(store, "lan_share_username", new ValueSupplier(10));
        lanSharePassword$delegate = PreferenceDelegates.stringPreference(store, "lan_share_password", new ValueSupplier(10));
        lanShareKey$delegate = PreferenceDelegates.stringPreference(store, "lan_share_key", new ValueSupplier(10));
        appUpdateAutoCheck$delegate = PreferenceDelegates.booleanPreference(store, "app_update_auto_check", new ValueSupplier(12));
        appUpdateFound$delegate = PreferenceDelegates.stringPreference(store, "app_update_found", new ValueSupplier(10));
        appUpdateNotified$delegate = PreferenceDelegates.stringPreference(store, "app_update_notified", new ValueSupplier(10));
    }

    /**
     * The stored value is unboxed through Number, so it must be numeric or the cast fails.
     * autoUpdateHours and lanSharePort use the same pattern.
     */
    public static int getPerAppProxyMode() {
        return ((Number)perAppProxyMode$delegate.get($$delegatedProperties[6])).intValue();
    }

    public static String getSelectedTarget() {
        return (String)selectedTarget$delegate.get($$delegatedProperties[11]);
    }

    /**
     * Kotlin's parameter check rejects null before the write, so a null never reaches the store.
     * An empty string is the cleared state, as resetSelectedTargetIf writes.
     */
    public static void setSelectedTarget(String v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        selectedTarget$delegate.set($$delegatedProperties[11], (Object)v);
    }

    /**
     * Compare-and-clear. If the stored target equals expected, it writes an empty string and
     * returns true; otherwise it leaves the target unchanged and returns false. For example, with
     * target "node-a", expected "node-a" clears it and returns true, while expected "node-b"
     * returns false. Because the method is synchronized on the receiver, two calls of it on
     * INSTANCE cannot interleave their read and write.
     */
    public final synchronized boolean resetSelectedTargetIf(String expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        boolean result;
        if (!getSelectedTarget().equals(expected)) {
            result = false;
        } else {
            setSelectedTarget("");
            result = true;
        }

        return result;
    }

    /**
     * Rule presets, route direction and proxy mode are plain strings here. No accessor in this
     * class checks their contents.
     */
    public static String getRulePresets() {
        return (String)rulePresets$delegate.get($$delegatedProperties[12]);
    }

    public static void setRulePresets(String v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        rulePresets$delegate.set($$delegatedProperties[12], (Object)v);
    }

    public static String getRouteDirection() {
        return (String)routeDirection$delegate.get($$delegatedProperties[13]);
    }

    public static void setRouteDirection(String v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        routeDirection$delegate.set($$delegatedProperties[13], (Object)v);
    }

    public static String getProxyMode() {
        return (String)proxyMode$delegate.get($$delegatedProperties[17]);
    }

    public static int getAutoUpdateHours() {
        return ((Number)autoUpdateHours$delegate.get($$delegatedProperties[18])).intValue();
    }

    /**
     * Boolean preferences are cast to Boolean and then unboxed, so a stored value of any other
     * type fails the cast here.
     */
    public static boolean getFakeIp() {
        return (boolean)((Boolean)fakeIp$delegate.get($$delegatedProperties[20]));
    }

    public static boolean getIpLocation() {
        return (boolean)((Boolean)ipLocation$delegate.get($$delegatedProperties[21]));
    }

    public static boolean getLanShareEnabled() {
        return (boolean)((Boolean)lanShareEnabled$delegate.get($$delegatedProperties[24]));
    }

    public static int getLanSharePort() {
        return ((Number)lanSharePort$delegate.get($$delegatedProperties[25])).intValue();
    }

    public static boolean getAppUpdateAutoCheck() {
        return (boolean)((Boolean)appUpdateAutoCheck$delegate.get($$delegatedProperties[29]));
    }

    // On first use, generates a random 16-byte key as hex and stores it.
    public static String getOrCreateLanShareKey() {
        // The key is read through slot 28 and written back through the same slot, so both must
        // stay on lanShareKey.
        d_2[] properties = $$delegatedProperties;
        Preference keyPreference = lanShareKey$delegate;
        String existing = (String)keyPreference.get(properties[28]);
        // An empty string counts as having no key. Any non-empty stored value is returned
        // unchanged, whatever produced it.
        if (((CharSequence)existing).length() > 0) {
            return existing;
        } else {
            // Sixteen bytes from SecureRandom give a key of 32 lowercase hex characters.
            byte[] bytes = new byte[16];
            (new SecureRandom()).nextBytes(bytes);
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence)"");
            int count = 0;

            // The prefix, the separator added before every byte after the first, and the suffix
            // are all empty strings. The bytes' hex pairs are therefore simply concatenated.
            for (int index = 0; index < 16; index++) {
                byte value = bytes[index];
                if (++count > 1) {
                    builder.append((CharSequence)"");
                }

                // Formats each byte as two hex digits. Formatter treats a negative Byte as
                // unsigned, so 0x0a becomes "0a" and (byte)-1 becomes "ff".
                builder.append((CharSequence)String.format("%02x", Arrays.copyOf(new Object[]{value}, 1)));
            }

            builder.append((CharSequence)"");
            String generated = builder.toString();
            Intrinsics.checkNotNullParameter(generated, "<set-?>");
            // Saving the generated key means later calls take the early-return branch and get this
            // same value.
            keyPreference.set(properties[28], (Object)generated);
            return generated;
        }
    }

    /**
     * Writes through slot 30, appUpdateFound, passing the value to the Preference as given.
     */
    public static void setAppUpdateFound(String v) {
        appUpdateFound$delegate.set($$delegatedProperties[30], (Object)v);
    }
}

/*
 * Holds the app's persistent settings as static KeyValueStore delegates over a KeyValueRepository
 * built from the KeyValueDatabase DAO. The static initializer first fills the properties array
 * with one property reference per setting, then creates the repository and binds each string key
 * to a store through the StatusUtilsKt helpers. Each static getter or setter passes its matching
 * properties entry to the store's getValue or setValue and casts or boxes the value. Because all
 * of this runs during class initialization, touching any member opens the database, and an
 * exception there leaves the class unusable for the rest of the process.
 */
package app.settings2;

import runtime.BlockOutbound;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.keyvalue.KeyValueRepository;
import app.keyvalue.KeyValueStore;
import app.rules.ServiceFactory;
import app.status.StatusUtilsKt;
import app.support.AppHelpers;
import app.ui.ProxyConfigFunction;

import com.valrilin.android.database.preference.KeyValueDatabase;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class AppSettings {
    /**
     * Level names paired with the logLevel setting, kept in the order warn, info, debug so callers
     * can list or index them in that order.
     */
    public static final List logLevels;
    /**
     * Interval choices paired with autoUpdateHours; getAutoUpdateHours returns the stored int as
     * is, whether or not it is one of these.
     */
    public static final List autoUpdateHourOptions;
    /**
     * Property references indexed by setting. Each accessor passes a fixed slot, so slot numbers
     * and the order in which the static block fills them must stay aligned; for example, slot 28
     * is lanShareKey, used by getOrCreateLanShareKey.
     */
    public static final KProperty[] properties;
    public static final KeyValueStore appUpdateAutoCheck;
    public static final KeyValueStore appUpdateFound;
    public static final KeyValueStore appUpdateNotified;
    public static final KeyValueStore autoConnect;
    public static final KeyValueStore autoUpdateHours;
    public static final KeyValueStore autoUpdateLast;
    public static final KeyValueStore disableMemoryLimit;
    public static final KeyValueStore dynamicNotification;
    public static final KeyValueStore fakeIp;
    public static final KeyValueStore ipLocation;
    public static final KeyValueStore ipLocationSaved;
    public static final KeyValueStore lanShareEnabled;
    public static final KeyValueStore lanShareKey;
    public static final KeyValueStore lanSharePassword;
    public static final KeyValueStore lanSharePort;
    public static final KeyValueStore lanShareUsername;
    public static final KeyValueStore logLevel;
    public static final KeyValueStore perAppProxyEnabled;
    public static final KeyValueStore perAppProxyList;
    public static final KeyValueStore perAppProxyMode;
    public static final KeyValueStore proxyMode;
    public static final KeyValueStore rulePresets;
    public static final KeyValueStore routeDirection;
    public static final KeyValueStore selectedNodeId;
    public static final KeyValueStore selectedTarget;
    public static final KeyValueStore startedByUser;
    /**
     * Repository that every store reads and writes through, created once from the database's
     * keyValueDao.
     */
    public static final KeyValueRepository store;
    public static final KeyValueStore systemProxyEnabled;
    public static final KeyValueStore themeMode;
    public static final KeyValueStore tvAutoConnectNoted;
    /**
     * Single instance; the static accessors don't use it, but clearSelectedTargetIf is an instance
     * method and locks on it.
     */
    public static final AppSettings INSTANCE;

    static {
        // 32 slots, one per property reference below; adding a setting means enlarging this array
        // and giving the new reference an unused index.
        properties = new KProperty[32];

        MutablePropertyReference0Impl r3 = new MutablePropertyReference0Impl(AppSettings.class, "serviceMode", "getServiceMode()Ljava/lang/String;", 0);
        // Reading BlockOutbound.factory triggers BlockOutbound's class initialization here, and
        // getClass() makes a null factory fail with NullPointerException inside AppSettings' own
        // initialization.
        BlockOutbound.factory.getClass();
        properties[0] = r3;
        properties[1] = new MutablePropertyReference0Impl(AppSettings.class, "startedByUser", "getStartedByUser()Z", 0);
        properties[2] = new MutablePropertyReference0Impl(AppSettings.class, "checkUpdateEnabled", "getCheckUpdateEnabled()Z", 0);
        properties[3] = new MutablePropertyReference0Impl(AppSettings.class, "disableMemoryLimit", "getDisableMemoryLimit()Z", 0);
        properties[4] = new MutablePropertyReference0Impl(AppSettings.class, "dynamicNotification", "getDynamicNotification()Z", 0);
        properties[5] = new MutablePropertyReference0Impl(AppSettings.class, "perAppProxyEnabled", "getPerAppProxyEnabled()Z", 0);
        properties[6] = new MutablePropertyReference0Impl(AppSettings.class, "perAppProxyMode", "getPerAppProxyMode()I", 0);
        properties[7] = new MutablePropertyReference0Impl(AppSettings.class, "perAppProxyList", "getPerAppProxyList()Ljava/util/Set;", 0);
        properties[8] = new MutablePropertyReference0Impl(AppSettings.class, "perAppProxyUpdateOnChange", "getPerAppProxyUpdateOnChange()I", 0);
        properties[9] = new MutablePropertyReference0Impl(AppSettings.class, "systemProxyEnabled", "getSystemProxyEnabled()Z", 0);
        properties[10] = new MutablePropertyReference0Impl(AppSettings.class, "selectedNodeId", "getSelectedNodeId()Ljava/lang/String;", 0);
        properties[11] = new MutablePropertyReference0Impl(AppSettings.class, "selectedTarget", "getSelectedTarget()Ljava/lang/String;", 0);
        properties[12] = new MutablePropertyReference0Impl(AppSettings.class, "rulePresets", "getRulePresets()Ljava/lang/String;", 0);
        properties[13] = new MutablePropertyReference0Impl(AppSettings.class, "routeDirection", "getRouteDirection()Ljava/lang/String;", 0);
        properties[14] = new MutablePropertyReference0Impl(AppSettings.class, "autoConnect", "getAutoConnect()Z", 0);
        properties[15] = new MutablePropertyReference0Impl(AppSettings.class, "tvAutoConnectNoted", "getTvAutoConnectNoted()Z", 0);
        properties[16] = new MutablePropertyReference0Impl(AppSettings.class, "logLevel", "getLogLevel()Ljava/lang/String;", 0);
        properties[17] = new MutablePropertyReference0Impl(AppSettings.class, "proxyMode", "getProxyMode()Ljava/lang/String;", 0);
        properties[18] = new MutablePropertyReference0Impl(AppSettings.class, "autoUpdateHours", "getAutoUpdateHours()I", 0);
        properties[19] = new MutablePropertyReference0Impl(AppSettings.class, "autoUpdateLast", "getAutoUpdateLast()Ljava/lang/String;", 0);
        properties[20] = new MutablePropertyReference0Impl(AppSettings.class, "fakeIp", "getFakeIp()Z", 0);
        properties[21] = new MutablePropertyReference0Impl(AppSettings.class, "ipLocation", "getIpLocation()Z", 0);
        properties[22] = new MutablePropertyReference0Impl(AppSettings.class, "ipLocationSaved", "getIpLocationSaved()Ljava/lang/String;", 0);
        properties[23] = new MutablePropertyReference0Impl(AppSettings.class, "themeMode", "getThemeMode()Ljava/lang/String;", 0);
        properties[24] = new MutablePropertyReference0Impl(AppSettings.class, "lanShareEnabled", "getLanShareEnabled()Z", 0);
        properties[25] = new MutablePropertyReference0Impl(AppSettings.class, "lanSharePort", "getLanSharePort()I", 0);
        properties[26] = new MutablePropertyReference0Impl(AppSettings.class, "lanShareUsername", "getLanShareUsername()Ljava/lang/String;", 0);
        properties[27] = new MutablePropertyReference0Impl(AppSettings.class, "lanSharePassword", "getLanSharePassword()Ljava/lang/String;", 0);
        properties[28] = new MutablePropertyReference0Impl(AppSettings.class, "lanShareKey", "getLanShareKey()Ljava/lang/String;", 0);
        properties[29] = new MutablePropertyReference0Impl(AppSettings.class, "appUpdateAutoCheck", "getAppUpdateAutoCheck()Z", 0);
        properties[30] = new MutablePropertyReference0Impl(AppSettings.class, "appUpdateFound", "getAppUpdateFound()Ljava/lang/String;", 0);
        properties[31] = new MutablePropertyReference0Impl(AppSettings.class, "appUpdateNotified", "getAppUpdateNotified()Ljava/lang/String;", 0);

        // Assigned before any store exists, so for the rest of this block INSTANCE is set while
        // the fields assigned below are still null.
        INSTANCE = new AppSettings();
        // The lazy value is forced on the next line, so the database is opened synchronously,
        // during class initialization, on whichever thread first touches AppSettings.
        final kotlin.Lazy databaseLazy = AppHelpers.createLazyValue(new ServiceFactory(6));
        store = new KeyValueRepository(((KeyValueDatabase) databaseLazy.getValue()).keyValueDao());
        StatusUtilsKt.stringPreference(store, "service_mode", new ServiceFactory(18));
        // Each helper call binds one key to a new store. The ServiceFactory argument goes to the
        // helper along with the key, and the same argument is shared by several keys, e.g. 13 by
        // many boolean keys and 11 by many string keys.
        startedByUser = StatusUtilsKt.booleanPreference(store, "started_by_user", new ServiceFactory(20));
        StatusUtilsKt.booleanPreference(store, "check_update_enabled", new ServiceFactory(13));
        disableMemoryLimit = StatusUtilsKt.booleanPreference(store, "disable_memory_limit", new ServiceFactory(20));
        dynamicNotification = StatusUtilsKt.booleanPreference(store, "dynamic_notification", new ServiceFactory(13));
        perAppProxyEnabled = StatusUtilsKt.booleanPreference(store, "per_app_proxy_enabled", new ServiceFactory(14));
        perAppProxyMode = StatusUtilsKt.intPreference(store, "per_app_proxy_mode", new ServiceFactory(8));
        ServiceFactory perAppProxyListDefault = new ServiceFactory(9);
        // Built directly rather than through a helper: the store gets function references to the
        // repository's getStringSet and putStringSet, so the value is read and written as a String
        // set under per_app_proxy_list.
        perAppProxyList = new KeyValueStore("per_app_proxy_list", perAppProxyListDefault,
                new ProxyConfigFunction(2, store, KeyValueRepository.class, "getStringSet",
                        "getStringSet(Ljava/lang/String;Ljava/util/Set;)Ljava/util/Set;", 0, 10),
                new ProxyConfigFunction(2, store, KeyValueRepository.class, "putStringSet",
                        "putStringSet(Ljava/lang/String;Ljava/util/Set;)V", 0, 11));
        StatusUtilsKt.intPreference(store, "per_app_proxy_update_on_change", new ServiceFactory(10));
        systemProxyEnabled = StatusUtilsKt.booleanPreference(store, "system_proxy_enabled", new ServiceFactory(13));
        selectedNodeId = StatusUtilsKt.stringPreference(store, "selected_node_id", new ServiceFactory(11));
        selectedTarget = StatusUtilsKt.stringPreference(store, "selected_target", new ServiceFactory(11));
        rulePresets = StatusUtilsKt.stringPreference(store, "rule_presets", new ServiceFactory(11));
        routeDirection = StatusUtilsKt.stringPreference(store, "route_direction", new ServiceFactory(12));
        autoConnect = StatusUtilsKt.booleanPreference(store, "auto_connect", new ServiceFactory(13));
        tvAutoConnectNoted = StatusUtilsKt.booleanPreference(store, "tv_auto_connect_noted", new ServiceFactory(14));
        logLevel = StatusUtilsKt.stringPreference(store, "log_level", new ServiceFactory(15));
        logLevels = CollectionsKt.listOf(new String[]{"warn", "info", "debug"});
        proxyMode = StatusUtilsKt.stringPreference(store, "proxy_mode", new ServiceFactory(16));
        // The key differs from the field name: autoUpdateHours lives under
        // subscription_auto_update_hours, and autoUpdateLast under subscription_auto_update_last.
        // Renaming a key would make reads miss values already saved under the old key.
        autoUpdateHours = StatusUtilsKt.intPreference(store, "subscription_auto_update_hours", new ServiceFactory(17));
        autoUpdateHourOptions = CollectionsKt.listOf(new Integer[]{0, 6, 12, 24});
        autoUpdateLast = StatusUtilsKt.stringPreference(store, "subscription_auto_update_last", new ServiceFactory(11));
        // fakeIp is stored under dns_fake_ip, another key that does not match its field name.
        fakeIp = StatusUtilsKt.booleanPreference(store, "dns_fake_ip", new ServiceFactory(13));
        ipLocation = StatusUtilsKt.booleanPreference(store, "ip_location", new ServiceFactory(13));
        ipLocationSaved = StatusUtilsKt.stringPreference(store, "ip_location_saved", new ServiceFactory(11));
        themeMode = StatusUtilsKt.stringPreference(store, "theme_mode", new ServiceFactory(19));
        lanShareEnabled = StatusUtilsKt.booleanPreference(store, "lan_share_enabled", new ServiceFactory(14));
        lanSharePort = StatusUtilsKt.intPreference(store, "lan_share_port", new ServiceFactory(7));
        lanShareUsername = StatusUtilsKt.stringPreference(store, "lan_share_username", new ServiceFactory(11));
        lanSharePassword = StatusUtilsKt.stringPreference(store, "lan_share_password", new ServiceFactory(11));
        // Read by getOrCreateLanShareKey, which fills it on first use while it is empty.
        lanShareKey = StatusUtilsKt.stringPreference(store, "lan_share_key", new ServiceFactory(11));
        appUpdateAutoCheck = StatusUtilsKt.booleanPreference(store, "app_update_auto_check", new ServiceFactory(13));
        appUpdateFound = StatusUtilsKt.stringPreference(store, "app_update_found", new ServiceFactory(11));
        appUpdateNotified = StatusUtilsKt.stringPreference(store, "app_update_notified", new ServiceFactory(11));
    }

    public static final boolean getAppUpdateAutoCheck() {
        // getValue returns Object; the cast and unboxing throw if the store yields a non-Boolean
        // or null.
        return ((Boolean) appUpdateAutoCheck.getValue(properties[29])).booleanValue();
    }

    public static final int getAutoUpdateHours() {
        // The value is cast to Number rather than Integer and narrowed by intValue, so any numeric
        // value the store returns is accepted, e.g. a Long 24 becomes 24.
        return ((Number) autoUpdateHours.getValue(properties[18])).intValue();
    }

    public static final boolean getFakeIp() {
        return ((Boolean) fakeIp.getValue(properties[20])).booleanValue();
    }

    public static final boolean getIpLocation() {
        return ((Boolean) ipLocation.getValue(properties[21])).booleanValue();
    }

    public static final boolean getLanShareEnabled() {
        return ((Boolean) lanShareEnabled.getValue(properties[24])).booleanValue();
    }

    /**
     * Returns the saved key, generating and persisting one the first time the stored value is
     * found empty, so later calls get the same value back.
     */
    public static final String getOrCreateLanShareKey() {
        String value = (String) lanShareKey.getValue(properties[28]);
        // Only an empty stored value triggers generation; any non-empty string, whatever its
        // format, is returned unchanged.
        if (value.length() == 0) {
            byte[] bytes = new byte[16];
            // 16 bytes from SecureRandom give 128 random bits.
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int i = 0;
            for (int ii = 0; ii < 16; ii++) {
                byte b = bytes[ii];
                i++;
                if (i > 1) {
                    sb.append((CharSequence) "");
                }
                // %02x on a Byte prints its unsigned two-digit hex form, e.g. -1 gives ff, 10
                // gives 0a and 0 gives 00, so each byte contributes exactly two lowercase
                // characters.
                sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            sb.append((CharSequence) "");
            value = sb.toString();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            // Saved so the next call reads this key instead of generating a new one.
            lanShareKey.setValue(properties[28], value);
        }
        // Returns either the stored key or the one just generated and saved.
        return value;
    }

    public static final int getLanSharePort() {
        return ((Number) lanSharePort.getValue(properties[25])).intValue();
    }

    public static final int getPerAppProxyMode() {
        return ((Number) perAppProxyMode.getValue(properties[6])).intValue();
    }

    public static final String getProxyMode() {
        return (String) proxyMode.getValue(properties[17]);
    }

    public static final String getRouteDirection() {
        return (String) routeDirection.getValue(properties[13]);
    }

    public static final String getRulePresets() {
        return (String) rulePresets.getValue(properties[12]);
    }

    public static final String getSelectedTarget() {
        return (String) selectedTarget.getValue(properties[11]);
    }

    public static final void setAppUpdateFound(String value) {
        appUpdateFound.setValue(properties[30], value);
    }

    public static final boolean getAutoConnect() {
        return ((Boolean) autoConnect.getValue(properties[14])).booleanValue();
    }

    public static final boolean getDynamicNotification() {
        return ((Boolean) dynamicNotification.getValue(properties[4])).booleanValue();
    }

    public static final String getLogLevel() {
        return ((String) logLevel.getValue(properties[16]));
    }

    public static final boolean getPerAppProxyEnabled() {
        return ((Boolean) perAppProxyEnabled.getValue(properties[5])).booleanValue();
    }

    public static final void setPerAppProxyEnabled(boolean value) {
        // Boxed to Boolean because the store takes and returns Object values; the int setters box
        // to Integer the same way.
        perAppProxyEnabled.setValue(properties[5], Boolean.valueOf(value));
    }

    public static final void setPerAppProxyMode(int value) {
        perAppProxyMode.setValue(properties[6], Integer.valueOf(value));
    }

    public static final Set getPerAppProxyList() {
        return ((Set) perAppProxyList.getValue(properties[7]));
    }

    public static final void setPerAppProxyList(Set value) {
        // A null set throws here before anything is written, so the store never receives null; the
        // other string setters guard the same way.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        perAppProxyList.setValue(properties[7], value);
    }

    public static final String getAutoUpdateLast() {
        return ((String) autoUpdateLast.getValue(properties[19]));
    }

    public static final void setAutoUpdateLast(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        autoUpdateLast.setValue(properties[19], value);
    }

    public static final String getLanShareUsername() {
        return ((String) lanShareUsername.getValue(properties[26]));
    }

    public static final void setLanShareUsername(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        lanShareUsername.setValue(properties[26], value);
    }

    public static final String getLanSharePassword() {
        return ((String) lanSharePassword.getValue(properties[27]));
    }

    public static final void setLanSharePassword(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        lanSharePassword.setValue(properties[27], value);
    }

    public static final void setLanShareEnabled(boolean value) {
        lanShareEnabled.setValue(properties[24], Boolean.valueOf(value));
    }

    public static final void setLanSharePort(int value) {
        lanSharePort.setValue(properties[25], Integer.valueOf(value));
    }

    public static final String getThemeMode() {
        return ((String) themeMode.getValue(properties[23]));
    }

    public static final String getAppUpdateFound() {
        return ((String) appUpdateFound.getValue(properties[30]));
    }

    public static final void setAutoConnect(boolean value) {
        autoConnect.setValue(properties[14], Boolean.valueOf(value));
    }

    public static final void setThemeMode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        themeMode.setValue(properties[23], value);
    }

    public static final void setProxyMode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        proxyMode.setValue(properties[17], value);
    }

    public static final void setRouteDirection(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        routeDirection.setValue(properties[13], value);
    }

    public static final void setRulePresets(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        rulePresets.setValue(properties[12], value);
    }

    public static final void setSelectedTarget(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        selectedTarget.setValue(properties[11], value);
    }

    /**
     * Compare-and-clear. When the stored target equals expected, it writes an empty string and
     * returns true; otherwise it leaves the value and returns false. For example, with "node-a"
     * stored, expected "node-a" clears it and expected "node-b" returns false. The lock is this
     * instance, so it orders calls of this method against each other only; the static setters take
     * no lock.
     */
    public final synchronized boolean clearSelectedTargetIf(String expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        // equals is called on the stored value, so a null stored target throws
        // NullPointerException instead of returning false.
        if (!getSelectedTarget().equals(expected)) {
            return false;
        }
        setSelectedTarget("");
        return true;
    }
}

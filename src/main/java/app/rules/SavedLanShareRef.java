/*
 * Function0 that rebuilds a LanShareConfig from the LAN-share settings on each invoke, or returns
 * null when sharing is off.
 */
package app.rules;

import app.settings2.AppSettings;

public final class SavedLanShareRef
        extends C4.i
        implements kotlin.jvm.functions.Function0<Object> {
    public static final SavedLanShareRef INSTANCE = new SavedLanShareRef(0, AppHelpers.class, "savedLanShare", "savedLanShare()Lcom/valrilin/android/core/LanShare;", 1);

    public SavedLanShareRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        // Reading AppSettings.INSTANCE makes sure AppSettings is initialized before any getter
        // runs.
        AppSettings.INSTANCE.getClass();
        boolean isLanShareEnabled = AppSettings.getLanShareEnabled();
        if (!isLanShareEnabled) {
            return null;
        }
        int lanSharePort2 = AppSettings.getLanSharePort();
        Integer port = null;
        // Ports outside 1024 to 65535 fall back to 7890. For example, 80 gives 7890 and 8080 stays
        // 8080.
        if (1024 <= lanSharePort2 && lanSharePort2 < 65536) {
            port = lanSharePort2;
        }
        int portValue = port != null ? port.intValue() : 7890;
        kotlin.reflect.KProperty[] properties = AppSettings.properties;
        kotlin.reflect.KProperty key = properties[26];
        String username = kotlin.text.StringsKt.trim((String) AppSettings.lanShareUsername.getValue(key)).toString();
        // An empty username after StringsKt.trim becomes proxyshare. The password is passed exactly as
        // stored.
        String user = username.length() == 0 ? "proxyshare" : username;
        kotlin.reflect.KProperty key2 = properties[27];
        // Entries 27 and 26 of AppSettings.properties key the password and username reads. The
        // last argument comes from getOrCreateLanShareKey.
        return new LanShareConfig(user, (String) AppSettings.lanSharePassword.getValue(key2), portValue, AppSettings.getOrCreateLanShareKey());
    }

}

/*
 * Function reference that builds the saved LAN share from settings, or returns null when sharing
 * is disabled.
 */
package app.routing;

import settings.AppSettings;

public final class SavedLanShareGetter extends C4.i implements kotlin.jvm.functions.Function0<Object> {
    /**
     * The single shared instance reports itself as PortPicker.savedLanShare, taking no arguments.
     */
    public static final SavedLanShareGetter INSTANCE = new SavedLanShareGetter(0, PortPicker.class, "savedLanShare",
            "savedLanShare()Lcom/valrilin/android/core/LanShare;", 1);

    public SavedLanShareGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        AppSettings appSettings = AppSettings.INSTANCE;
        if (!AppSettings.getLanShareEnabled2()) {
            return null;
        }
        int savedPort = AppSettings.getLanSharePort2();
        Integer validPort = savedPort;
        // Ports outside 1024 to 65535 are replaced by 7890; for example, 80 or 70000 both yield
        // 7890, while 8080 is kept.
        if (savedPort < 1024 || savedPort >= 65536) {
            validPort = null;
        }
        int port = validPort != null ? validPort.intValue() : 7890;
        I4.d_2[] properties = AppSettings.$$delegatedProperties;
        String username = kotlin.text.StringsKt.trim((String) AppSettings.lanShareUsername.getValue(properties[26])).toString();
        // A username that is empty after trimming falls back to "proxyuser"; the password is used
        // untrimmed.
        if (username.length() == 0) {
            username = "proxyuser";
        }
        String password = (String) AppSettings.lanSharePassword.getValue(properties[27]);
        return new LanShare(username, password, port, AppSettings.getOrCreateLanShareKey());
    }
}

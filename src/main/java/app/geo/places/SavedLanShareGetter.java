/*
 * Holds a zero-arity object, published as savedLanShareRef, whose invoke() reads the LAN sharing
 * settings from AppSettings. It returns null when sharing is off, otherwise a LanShare with
 * username, password, port and key.
 */
package app.geo.places;

import app.settings.AppSettings;

public final class SavedLanShareGetter extends z4.h_2 implements y4.a_2 {

    /**
     * The arguments passed to super name savedLanShare on CursorUtil along with its signature
     * text.
     */
    public static final SavedLanShareGetter savedLanShareRef =
            new SavedLanShareGetter(0, CursorUtil.class, "savedLanShare", "savedLanShare()Lcom/examplevpn/android/core/LanShare;", 1);

    public SavedLanShareGetter(int arity, Class owner, String name, String sig, int flags) {
        super(arity, owner, name, sig, flags);
    }

    @Override
    public final Object invoke() {
        Object result = null;
        if (AppSettings.isLanShareEnabled()) {
            int port = AppSettings.getLanSharePort2();
            Integer boxedPort = port;
            // result is non-null only for ports 1024 to 65535, and that choice picks the port: a
            // stored 80 becomes 7890, while 8080 is kept.
            if (1024 <= port && port < 65536) {
                result = boxedPort;
            }
            int portValue = result != null ? port : 7890;
            F4.d_2[] props = AppSettings.properties;
            F4.d_2 prop11 = props[26];
            String username = H4.i.d1((String) AppSettings.lanShareUsername.c(prop11)).toString();
            // A username that is blank after H4.i.d1 falls back to the fixed default name.
            if (username.length() == 0) {
                username = "examplevpn";
            }
            F4.d_2 prop12 = props[27];
            // Unlike the username, the password is used as stored, with no fallback when empty.
            String password = (String) AppSettings.lanSharePassword.c(prop12);
            String lanShareKey = AppSettings.getOrCreateLanShareKey();
            result = new LanShare(username, password, portValue, lanShareKey);
        }
        return result;
    }
}

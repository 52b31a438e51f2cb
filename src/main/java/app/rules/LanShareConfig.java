/*
 * Value holder for LAN sharing settings: a port, username, password and key. equals compares all
 * four fields one by one, and hashCode combines the same fields, so equal configs hash alike.
 */
package app.rules;

public final class LanShareConfig {
    public final int port;
    public final String username;
    public final String password;
    public final String key;

    /**
     * The constructor takes username and password before port, which differs from the field order,
     * so positional calls must follow this signature.
     */
    public LanShareConfig(String username, String password, int port, String key) {
        this.port = port;
        this.username = username;
        this.password = password;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanShareConfig)) {
            return false;
        }
        LanShareConfig config = (LanShareConfig) other;
        int port = config.port;
        if (this.port != port) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(username, config.username)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(password, config.password)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(key, config.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from port times 31, then folds in username, then password, and finally
        // adds key.
        int h = port * 31;
        int h2 = n.c_2.d(username, h, 31);
        int h3 = n.c_2.d(password, h2, 31);
        return key.hashCode() + h3;
    }

    @Override
    public final String toString() {
        return n.c_2.i(new StringBuilder("LanShare(port=").append(port).append(", username=").append(username)
                .append(", password=").append(password).append(", key="), key, ')');
    }
}

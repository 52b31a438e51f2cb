/*
 * A ConfigException subtype with a fixed message, so callers can catch it separately.
 */
package app.proxy;

/**
 * Base64 user info that decoded to no text.
 */
public final class InvalidConfigException extends ConfigException {
    public InvalidConfigException() {
        super("invalid user info");
    }
}

/*
 * CoreError subtype that adds no state; the message goes unchanged to CoreError.
 */
package app.rules;

public final class ConfigError extends CoreError {
    public ConfigError(String message) {
        super(message);
    }
}

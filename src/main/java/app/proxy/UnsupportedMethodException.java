/*
 * Thrown by normalizeMethod when a cipher method name is not supported.
 */
package app.proxy;

public final class UnsupportedMethodException extends ConfigException {
    public UnsupportedMethodException(String message) {
        super(message);
    }
}

/*
 * ProxyException subclass that only passes its message up.
 */
package app.rules;

public final class ConnectError extends ProxyException {
    public ConnectError(String message) {
        super(message);
    }
}

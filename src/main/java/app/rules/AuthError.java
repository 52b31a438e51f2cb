/*
 * ProxyException subclass that only passes its message up.
 */
package app.rules;

public final class AuthError extends ProxyException {
    public AuthError(String message) {
        super(message);
    }
}

/*
 * Checked exception base carrying a message, with an optional underlying cause.
 */
package app.rules;

public abstract class RoutingException extends Exception {
    public RoutingException(String message) {
        super(message);
    }

    public RoutingException(String message, Throwable cause) {
        super(message, cause);
    }
}

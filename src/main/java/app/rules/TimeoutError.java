/*
 * Carries only a message, forwarded to CoreError; callers can tell it apart by type.
 */
package app.rules;

public final class TimeoutError extends CoreError {
    public TimeoutError(String message) {
        super(message);
    }
}

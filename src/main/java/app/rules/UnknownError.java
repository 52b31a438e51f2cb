/*
 * Within app.rules this name shadows java.lang.UnknownError. The class only forwards a message to
 * CoreError.
 */
package app.rules;

public final class UnknownError extends CoreError {
    public UnknownError(String message) {
        super(message);
    }
}

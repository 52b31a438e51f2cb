/*
 * Checked exception carrying a rule set error code as message.
 */
package app.rules;

public final class RuleSetException extends Exception {
    public final String message;

    public RuleSetException(String message) {
        super(message);
        this.message = message;
    }
}

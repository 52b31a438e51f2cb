/*
 * Checked exception carrying one fixed message and no cause.
 */
package app.rules;

public final class InvalidBackupException extends Exception {
    public InvalidBackupException() {
        super("not an Valrilin backup");
    }
}

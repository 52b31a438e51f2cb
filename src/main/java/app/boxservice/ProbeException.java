/*
 * Checked exception that keeps an AlertType reason beside its message.
 */
package app.boxservice;

import app.service.AlertType;

public final class ProbeException extends Exception {
    public final AlertType reason;

    public ProbeException(AlertType alertType, String str) {
        super(str);
        this.reason = alertType;
    }
}

/*
 * Checked ProxyException variant; carries only the message passed in.
 */
package app.rules;

public final class ProxyConfigException extends ProxyException {
    public ProxyConfigException(String message) {
        super(message);
    }
}

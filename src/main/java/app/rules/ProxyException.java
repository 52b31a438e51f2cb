/*
 * Abstract checked exception base holding just a message string.
 */
package app.rules;

public abstract class ProxyException extends Exception {
    public ProxyException(String message) {
        super(message);
    }
}

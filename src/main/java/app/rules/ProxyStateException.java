/*
 * Another concrete ProxyException; like its sibling it holds only a message.
 */
package app.rules;

public final class ProxyStateException extends ProxyException {
    public ProxyStateException(String message) {
        super(message);
    }
}

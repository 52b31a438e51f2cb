/*
 * Passes message and cause to RoutingException unchanged; the class alone marks the error kind.
 */
package subscription;

import app.rules.RoutingException;

public final class DecodeException extends RoutingException {
    public DecodeException(String str, Throwable th) {
        super(str, th);
    }
}

package subscription;

import app.rules.RoutingException;

/**
 * Passes message and cause to RoutingException unchanged; the class alone marks the error kind.
 */
public final class WriteException extends RoutingException {
    public WriteException(String str, Throwable th) {
        super(str, th);
    }
}

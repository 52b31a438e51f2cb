package subscription;

import app.rules.RoutingException;

/**
 * An error reading the subscription response body.
 */
public final class BodyReadException extends RoutingException {
    /**
     * Message and cause go to RoutingException unchanged; BodyReadWrapper builds the message.
     */
    public BodyReadException(String str, Throwable th) {
        super(str, th);
    }
}

package subscription;

import app.rules.RoutingException;

/** An error during a request to a subscription. */
public final class RequestException extends RoutingException {
  public RequestException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Adds the "request: " prefix; the two-argument form keeps the message as given.
   */
  public RequestException(String message) {
    this("request: ".concat(message), null);
  }
}

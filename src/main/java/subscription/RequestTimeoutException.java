/*
 * Passes message and cause unchanged; mapError raises it with no cause.
 */
package subscription;

import app.rules.RoutingException;

/** Request timeout. */
public final class RequestTimeoutException extends RoutingException {
  public RequestTimeoutException(String message, Throwable cause) {
    super(message, cause);
  }
}

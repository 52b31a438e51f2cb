/*
 * Passes message and cause to RoutingException unchanged; the class alone marks the error kind.
 */
package subscription;

import app.rules.RoutingException;

public final class FetchException extends RoutingException {
  public FetchException(String message, Throwable cause) {
    super(message, cause);
  }
}

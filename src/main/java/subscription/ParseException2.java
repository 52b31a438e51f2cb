package subscription;

import app.rules.RoutingException;

/**
 * Passes message and cause to RoutingException unchanged; the class alone marks the error kind.
 */
public final class ParseException2 extends RoutingException {
  public ParseException2(String message, Throwable cause) {
    super(message, cause);
  }
}

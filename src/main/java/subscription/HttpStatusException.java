/*
 * Carries the status code of a non-2xx response in statusCode; the message is built by
 * HashUtil.withPrefix with the prefix "HTTP ".
 */
package subscription;

import app.rules.RoutingException;
import app.util.HashUtil;

/** An error during fetching a subscription. */
public final class HttpStatusException extends RoutingException {
  public final int statusCode;
  public HttpStatusException(int statusCode) {
    super(HashUtil.withPrefix(statusCode, "HTTP "), null);
    this.statusCode = statusCode;
  }
}

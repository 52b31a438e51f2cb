package subscription;

import app.rules.RoutingException;

/** The subscription address redirected to an unencrypted address (http://), we did not follow it. */
public final class InsecureRedirectException extends RoutingException {
  /**
   * Thrown by SubscriptionFetcher.fetch before the redirect target is ever opened.
   */
  public InsecureRedirectException(String str, Throwable th) {
    super(str, th);
  }
}

package subscription;

import app.rules.RoutingException;

/** The subscription is too big (over 32 MB). */
public final class SubscriptionTooBigException extends RoutingException {
  /**
   * HttpUtils.readBody throws this once the declared or streamed size passes maxBytes.
   */
  public SubscriptionTooBigException() {
    super("the subscription is too big (over 32 MB)", null);
  }
}

/*
 * The message is always the fixed text. The id must be non-null, and the check on it runs after
 * the superclass call.
 */
package subscription;

import app.rules.RoutingException;
import kotlin.jvm.internal.Intrinsics;

/** Subscription not found. */
public final class SubscriptionNotFoundException extends RoutingException {
  public SubscriptionNotFoundException(String id) {
    super("subscription not found", null);
    Intrinsics.checkNotNullParameter(id, "id");
  }
}

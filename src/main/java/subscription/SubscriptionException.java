/*
 * A checked exception that carries a reason; the one-argument constructor throws if the reason is
 * null.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionException extends Exception {
    public SubscriptionException(String reason) {
        super(reason);
        Intrinsics.checkNotNullParameter(reason, "reason");
    }

    public SubscriptionException(String reason, int kind) {
        super(reason);
    }
}

/*
 * ProfileChange variant wrapping one Subscription; two instances are equal exactly when their
 * subscriptions are equal, and hash and toString come from the subscription.
 */
package app.main;

public final class OfSubscription implements ProfileChange {
    public OfSubscription(app.config.Subscription subscription) {
        this.subscription = subscription;
    }

    public final app.config.Subscription subscription;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfSubscription)) {
            return false;
        }
        OfSubscription other = (OfSubscription) o;
        app.config.Subscription otherSubscription = other.subscription;
        // Intrinsics.areEqual accepts nulls on either side, so two null subscriptions compare
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subscription, otherSubscription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the subscription's own hashCode, unmixed, which keeps equal wrappers
        // hashing alike.
        int result = this.subscription.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfSubscription(subscription=");
        app.config.Subscription subscription = this.subscription;
        sb.append(subscription);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}

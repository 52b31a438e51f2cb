/*
 * A plain holder pairing a subscription with its nodes; both fields are public, final and stored
 * as given.
 */
package app.ui;

import java.util.List;

import app.config.Subscription;

/** A subscription's nodes (AppHelpers.groupNodesBySubscription); a null subscription holds the local nodes. */
public final class NodeGroup {
    public final Subscription subscription;
    public final List nodes;

    public NodeGroup(Subscription subscription, List nodes) {
        this.subscription = subscription;
        this.nodes = nodes;
    }
}

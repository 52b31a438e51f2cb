package app.main;

/** What the share sheet shares: a node (OfNode) or a subscription (OfSubscription). */
public interface ProfileChange {
}

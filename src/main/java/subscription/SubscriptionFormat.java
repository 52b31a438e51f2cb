/*
 * The three body formats. SubscriptionFetcher2 branches on their ordinals, so their order matters.
 */
package subscription;

public enum SubscriptionFormat {
    Base64List,
    ClashYaml,
    RalsaVoJson
}

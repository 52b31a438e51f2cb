// Stand-in for Compose, mapping A: ColumnScope under the readable name layout.SubscriptionEntry (a content scope the app casts to).
package layout;

public interface SubscriptionEntry {
}

// Stand-in for Compose, mapping A: ColumnScope under the readable name layout.SubscriptionEntry (a content scope the app casts to).
package layout;

public interface SubscriptionEntry {
    default H0.q_2 align(androidx.compose.ui.Modifier modifier, Object alignment) {
        return H0.Element.of(modifier, "align", alignment);
    }
}

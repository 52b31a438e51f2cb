// Stand-in for Compose, mapping A: BoxScope under a readable name.
package layout;

public interface BoxScope {
    default H0.q_2 align(androidx.compose.ui.Modifier modifier, Object alignment) {
        return H0.Element.of(modifier, "align", alignment);
    }
}

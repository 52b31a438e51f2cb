// Stand-in for Compose, mapping A: ColumnScope and RowScope (a TextButton's content) under a readable name.
package layout;

public interface SheetScope {
    default H0.q_2 align(androidx.compose.ui.Modifier modifier, Object alignment) {
        return H0.Element.of(modifier, "align", alignment);
    }
}

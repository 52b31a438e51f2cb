// Stand-in for Compose, mapping A: Alignment.Horizontal under a readable name.
package ui;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}

// Stand-in for Compose (ui draw), mapping A: DrawModifierKt under its readable name.
package androidx.compose.ui.draw;

public final class DrawModifierKt extends a_2 {
}

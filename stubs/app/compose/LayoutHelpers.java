// Stand-in for Compose, mapping A: Updater.set of the composite key hash under a readable name.
package app.compose;

public final class LayoutHelpers extends androidx.compose.runtime.KeyHashNames {
}

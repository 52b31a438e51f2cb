// Stand-in for Compose, mapping A: Updater.set of the composite key hash under a readable name.
package nodes;

public final class ComposeNodes extends androidx.compose.runtime.KeyHashNames {
}

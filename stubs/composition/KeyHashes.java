// Stand-in for Compose, mapping A: Updater.set of the composite key hash under a readable name.
package composition;

public final class KeyHashes extends androidx.compose.runtime.KeyHashNames {
}

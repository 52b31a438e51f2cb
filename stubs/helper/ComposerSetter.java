// Stand-in for Compose, mapping A: Updater.set of the composite key hash under a readable name.
package helper;

public final class ComposerSetter extends androidx.compose.runtime.KeyHashNames {
}

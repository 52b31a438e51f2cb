// Stand-in for Compose, mapping A: SemanticsPropertyReceiver under a readable name.
package semantics;

public interface SemanticsScope extends n1.SemanticsPropertyReceiver {
}

// Stand-in for Compose (ui semantics), mapping A: SemanticsPropertyReceiver.
package n1;

public interface SemanticsPropertyReceiver {
}

// Stand-in for Compose, mapping A: contentDescription under a readable name.
package semantics;

public final class SemanticsHelper {
    public static void setLabel(n1.SemanticsPropertyReceiver receiver, String label) {
        n1.t_2.d(receiver, label);
    }
}

// Stand-in for Compose (ui node), mapping A: ComposeUiNode (N its companion).
package g1;

public class k_2 {
    public static final k_2 N = new k_2();
}

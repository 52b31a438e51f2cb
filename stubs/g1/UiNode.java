// Stand-in for Compose (ui node), mapping A: ComposeUiNode under a readable name.
package g1;

public final class UiNode {
    public static final k_2 COMPANION = k_2.N;
}

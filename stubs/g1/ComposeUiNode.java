// Stand-in for Compose (ui node), mapping A: ComposeUiNode under a readable name.
package g1;

public final class ComposeUiNode extends k_2 {
}

// Stand-in for Compose (ui node), mapping A: DelegatableNode.
package g1;

public interface p_2 {
}

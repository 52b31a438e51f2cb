// Stand-in for Compose (ui node), mapping A: DelegatableNode.
package g1;

public interface p_2 {
    default void R(c0_2 coordinator) {
    }
}

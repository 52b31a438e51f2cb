// Stand-in for Compose (ui node), mapping A: NodeCoordinator.
package g1;

public class c0_2 implements e1.p_2 {
}

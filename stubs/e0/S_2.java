// Stand-in for Compose (foundation layout), mapping A: FlowRowScope.
package e0;

public interface S_2 extends n0_2 {
    S_2 INSTANCE = new S_2() { };
}

// Stand-in for Compose (foundation), mapping A: OverscrollEffect (b its effect modifier).
package a0;

public interface s0_2 {
    H0.q_2 b();
}

// Stand-in for Compose (ui focus), mapping A: FocusTargetNode (y0 its state; B0 invalidates).
package M0;

public class s_2 extends H0.p_2 {
    public r_2 state = r_2.Inactive;

    public r_2 y0() {
        return state;
    }

    public void B0() {
    }
}

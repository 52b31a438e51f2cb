// Stand-in for Compose (ui focus), mapping A: FocusEventModifierNode (f0 receives a focus state).
package M0;

public class c_2 extends H0.p_2 {
    public r_2 state = r_2.Inactive;

    public void f0(r_2 state) {
        this.state = state;
    }
}

// Stand-in for Compose (foundation), mapping A: a state holder (a its state).
package b0;

public class n_2 {
    public final v0.U_2 a = v0.d_2.P(null, v0.O_2.U);
}

// Stand-in for Glance, mapping A: the node constructor of a Glance column (X).
package A2;

public final class q_2 extends g1.i {
    public static final q_2 X = new q_2();
}

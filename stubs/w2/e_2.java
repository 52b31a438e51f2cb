// Stand-in for Glance (action), mapping A: the run-callback action of the widget's toggle (its parameters).
package w2;

public final class e_2 extends app.model.h_2 {
    public e_2(u2.g_2 parameters) {
        super(parameters);
    }
}

// Stand-in for ConstraintLayout's LinearSystem under a readable name (the solver the rows belong to).
package pool;

public class LinearSystem {
    public final app.dispatch.m_2 cache = new app.dispatch.m_2();
}

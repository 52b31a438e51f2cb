// Stand-in for Compose, mapping A: BoxWithConstraintsScope (constraints and density; nothing is measured: no constraints).
package layout;

public class ConstraintsScope implements layout.BoxScope {
    public final long constraints;
    public final B1.b_2 density;

    public ConstraintsScope(long constraints, B1.b_2 density) {
        this.constraints = constraints;
        this.density = density;
    }
}

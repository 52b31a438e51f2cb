// Stand-in for Compose (runtime), mapping A: CompositionContext: the parent composition of a nested one (a popup, a dialog).
package v0;

public class n_2 {
    public final e0_2 locals;

    public n_2(e0_2 locals) {
        this.locals = locals;
    }
}

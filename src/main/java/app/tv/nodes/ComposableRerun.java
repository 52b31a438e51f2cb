/*
 * B4.e_2 callback whose i takes a v0.o_2 composer and an Integer and calls B.d_2.n again with the
 * view model, title and onAction captured at construction. It also passes a flags value derived
 * from changed. All four kind branches run identical code, so kind has no effect on what i does.
 * Each call returns kotlin.Unit.INSTANCE.
 */
package app.tv.nodes;

import app.main.MainViewModel;

// Restarts the composable with updated change flags
public final class ComposableRerun implements B4.e_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final String title;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changed;

    public ComposableRerun(MainViewModel viewModel, String title, kotlin.jvm.functions.Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.title = title;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int which = this.kind;
        // The first argument must be a v0.o_2, or this cast throws ClassCastException before
        // B.d_2.n is reached.
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (which) {
            case 0:
                {
                    // changed | 1 forces the lowest bit on before v0.d_2.b0 gets the value. For
                    // example, changed 6 becomes 7, and changed 7 stays 7.
                    int updated = v0.d_2.b0(this.changed | 1);
                    B.d_2.n(this.viewModel, this.title, this.onAction, composer, updated);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int updated = v0.d_2.b0(this.changed | 1);
                    B.d_2.n(this.viewModel, this.title, this.onAction, composer, updated);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int updated = v0.d_2.b0(this.changed | 1);
                    B.d_2.n(this.viewModel, this.title, this.onAction, composer, updated);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int updated = v0.d_2.b0(this.changed | 1);
                    B.d_2.n(this.viewModel, this.title, this.onAction, composer, updated);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

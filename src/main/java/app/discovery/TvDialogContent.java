/*
 * Rebuilds one of four screens with the stored view model, dismiss callback and action callback,
 * passing the composer it receives. The kind picks the screen: 0 calls C.e_2.b, 1 calls W2.I_2.a,
 * 2 and 3 both call ConnectionsContent, and any other value calls ErrorScreen. Every branch passes
 * the stored changed mask with its low bit set through s0.d_2.b0.
 */
package app.discovery;

import app.screens.ConnectionsScreenKt;
import app.screens.ErrorScreenKt;
import app.main.MainViewModel;

public final class TvDialogContent implements y4.e_2 {
    public final int kind;
    public final int changed;
    public final y4.a_2 onAction;
    public final y4.a_2 onDismiss;
    public final MainViewModel viewModel;

    public TvDialogContent(MainViewModel viewModel, y4.a_2 onDismiss, y4.a_2 onAction, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int flags0 = s0.d_2.b0(this.changed | 1);
                C.e_2.b(this.viewModel, this.onDismiss, this.onAction, composer, flags0);
                return k4.p_2.a;
            case 1:
                int flags1 = s0.d_2.b0(this.changed | 1);
                W2.I_2.a(this.viewModel, this.onDismiss, this.onAction, composer, flags1);
                return k4.p_2.a;
            case 2:
                int flags2 = s0.d_2.b0(this.changed | 1);
                ConnectionsScreenKt.ConnectionsContent(this.viewModel, this.onDismiss, this.onAction, composer, flags2);
                return k4.p_2.a;
            case 3:
                int flags3 = s0.d_2.b0(this.changed | 1);
                ConnectionsScreenKt.ConnectionsContent(this.viewModel, this.onDismiss, this.onAction, composer, flags3);
                return k4.p_2.a;
            default:
                int flags4 = s0.d_2.b0(this.changed | 1);
                ErrorScreenKt.ErrorScreen(this.viewModel, this.onDismiss, this.onAction, composer, flags4);
                return k4.p_2.a;
        }
    }
}

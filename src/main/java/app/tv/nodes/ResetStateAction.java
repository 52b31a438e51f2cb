/*
 * Zero-argument callback that writes a fixed value, chosen by kind at construction, into one state
 * holder. Kind 0 sets SettingsScope.PerApp and kind 1 sets null. Kinds 4, 7 and 11 set true, and
 * kinds 2, 3, 8, 9, 10 and 12 set false. Kind 5 sets MainTab.Subscriptions and kind 6 sets
 * MainTab.Home.
 */
package app.tv.nodes;

import app.main.MainTab;

public final class ResetStateAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final v0.U_2 state;

    /**
     * kind is not checked, so any value outside 0 to 12 reaches the default branch.
     */
    public ResetStateAction(v0.U_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(SettingsScope.PerApp);
                break;
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(MainTab.Subscriptions);
                break;
            case 6:
                this.state.setValue(MainTab.Home);
                break;
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            // Any other kind, negatives included, sets no value and instead passes the state and
            // the text "groups" to u3.b_2.d.
            default:
                u3.b_2.d(this.state, "groups");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

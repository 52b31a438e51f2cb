/*
 * Assigns a fixed value to one mutable state holder captured at construction; kind selects the
 * value, and kind 0 instead flips a boolean. Each call returns Unit.
 */
package app.ui.actions;

public final class StateSetter implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Only selects the switch branch; any value above 28 sets screens.Screen.Settings.
     */
    public final int kind;
    /**
     * The single holder written by every branch.
     */
    public final v0.U_2 state;

    public StateSetter(v0.U_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        v0.U_2 mutableState = this.state;
        // Kinds 2 to 5 and 12 to 15 set Page.Main; kinds 6, 8 to 11, 25 and 27 set TRUE; kinds 7,
        // 16 to 20 and 23 set FALSE; kinds 1, 21, 22, 24 and 26 clear the state to null.
        switch (this.kind) {
            case 0:
                // Reads and negates the current value, so the state must already hold a non-null
                // Boolean; a null value would fail on unboxing, and any other type would fail on
                // the cast.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                mutableState.setValue(Page.Main);
                return unit;
            case 3:
                mutableState.setValue(Page.Main);
                return unit;
            case 4:
                mutableState.setValue(Page.Main);
                return unit;
            case 5:
                mutableState.setValue(Page.Main);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Page.Main);
                return unit;
            case 13:
                mutableState.setValue(Page.Main);
                return unit;
            case 14:
                mutableState.setValue(Page.Main);
                return unit;
            case 15:
                mutableState.setValue(Page.Main);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                // Kind 28 is the only kind that opens the Import screen.
                mutableState.setValue(screens.Screen.Import);
                return unit;
            default:
                mutableState.setValue(screens.Screen.Settings);
                return unit;
        }
    }
}

// Stand-in for Compose (ui focus), mapping A: FocusStateImpl (a tells whether it has focus).
package M0;

public enum r_2 implements androidx.compose.ui.focus.FocusState {
    Active, ActiveParent, Captured, Inactive;

    @Override
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean getHasFocus() {
        return this != Inactive;
    }

    @Override
    public boolean isCaptured() {
        return this == Captured;
    }

    public boolean a() {
        return this != Inactive;
    }
}

// Stand-in for Compose (ui focus), mapping A: FocusStateImpl (a tells whether it has focus).
package M0;

public enum r_2 {
    Active, ActiveParent, Captured, Inactive;

    public boolean a() {
        return this != Inactive;
    }
}

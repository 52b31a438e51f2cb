// Stand-in for Compose (foundation text), mapping A: LegacyTextFieldState (d the layout result, c the coordinates;
// nothing is laid out, so both stay null until set).
package k0;

public class Z_2 {
    public C0_2 layoutResult;
    public e1.p_2 coordinates;

    public C0_2 d() {
        return layoutResult;
    }

    public e1.p_2 c() {
        return coordinates;
    }
}

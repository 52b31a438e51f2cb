// Stand-in for Compose (animation), mapping A: an animation's state (S holds the value; nothing animates here, so it
// stays at its start value).
package Z;

public class G_2 implements v0.L0_2 {
    public final v0.U_2 S;

    public G_2(Object value) {
        this.S = v0.d_2.P(value, v0.O_2.U);
    }

    @Override
    public Object getValue() {
        return S.getValue();
    }
}

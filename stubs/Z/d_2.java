// Stand-in for Compose (animation), mapping A: Animatable (d its value).
package Z;

public class d_2 {
    public final v0.U_2 value;

    public d_2(Object initial) {
        this.value = v0.d_2.P(initial, v0.O_2.U);
    }

    public Object d() {
        return value.getValue();
    }
}

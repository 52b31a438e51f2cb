// Stand-in for Compose (ui unit), mapping A: Dp as an object (P the value).
package B1;

public final class e_2 {
    public final float P;

    public e_2(float value) {
        this.P = value;
    }
}

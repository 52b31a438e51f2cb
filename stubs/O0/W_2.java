// Stand-in for Compose (ui graphics), mapping A: SolidColor.
package O0;

public class W_2 extends N_2 {
    public final long a;

    public W_2(long color) {
        this.a = color;
    }
}

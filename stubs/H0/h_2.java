// Stand-in for Compose (ui), mapping A: Alignment.Vertical.
package H0;

public class h_2 implements ui.VerticalAlignment, modifiers.VerticalAlignment, flow.VerticalAlignment, flow.Alignment2 {
    public final float bias;

    public h_2(float bias) {
        this.bias = bias;
    }
}

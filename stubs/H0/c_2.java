// Stand-in for Compose (ui), mapping A: Alignment.Horizontal (the type LazyColumn takes).
package H0;

public class c_2 implements ui.HorizontalAlignment, flow.HorizontalAlignment {
    public final float bias;

    public c_2(float bias) {
        this.bias = bias;
    }
}

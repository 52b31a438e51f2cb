// Stand-in for Compose (ui), mapping A: Alignment.Vertical.
package H0;

public class h_2 implements androidx.compose.ui.Alignment.Vertical {
    public final float bias;

    public h_2(float bias) {
        this.bias = bias;
    }
}

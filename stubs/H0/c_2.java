// Stand-in for Compose (ui), mapping A: Alignment.Horizontal (the type LazyColumn takes).
package H0;

public class c_2 implements androidx.compose.ui.Alignment.Horizontal {
    public final float bias;

    public c_2(float bias) {
        this.bias = bias;
    }
}

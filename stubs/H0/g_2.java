// Stand-in for Compose (ui), mapping A: Alignment.Horizontal.
package H0;

public class g_2 extends c_2 {
    public g_2(float bias) {
        super(bias);
    }
}

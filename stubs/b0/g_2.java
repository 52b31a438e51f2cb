// Stand-in for Compose (foundation), mapping A: the holder of what is shown.
package b0;

public class g_2 {
    public final Object value;

    public g_2(Object value) {
        this.value = value;
    }
}

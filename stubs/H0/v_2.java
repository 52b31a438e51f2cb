// Stand-in for Compose (ui), mapping A: the zIndex modifier element (c0 the index).
package H0;

public class v_2 implements q_2 {
    public final float c0;

    public v_2(float zIndex) {
        this.c0 = zIndex;
    }
}

// Stand-in for Compose (material3), mapping A: TextFieldColors.
package s0;

public class V2_2 implements material.TextFieldColors {
    public final long[] colors;

    public V2_2(long[] colors) {
        this.colors = colors;
    }
}

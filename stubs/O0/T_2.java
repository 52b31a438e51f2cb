// Stand-in for Compose (ui graphics), mapping A: Shadow (colour, offset, blur radius).
package O0;

public class T_2 {
    public final long color, offset;
    public final float blurRadius;

    public T_2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}

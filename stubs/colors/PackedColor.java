// Stand-in for Compose, mapping A: a Color as an object (value).
package colors;

public class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }
}

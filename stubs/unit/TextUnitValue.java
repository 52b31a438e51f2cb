// Stand-in for Compose, mapping A: a TextUnit as an object (packed).
package unit;

public class TextUnitValue {
    public final long packed;

    public TextUnitValue(long packed) {
        this.packed = packed;
    }
}

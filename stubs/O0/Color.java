// Stand-in for Compose (ui graphics), mapping A: Color under its readable name.
package O0;

public class Color extends v_2 {
    public Color(long value) {
        super(value);
    }
}

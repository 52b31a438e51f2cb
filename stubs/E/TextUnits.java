// Stand-in for Compose (ui unit), mapping A: TextUnit helpers under a readable name.
package E;

public final class TextUnits {
    public static long sp(int value) {
        return e_2.z(value);
    }
}

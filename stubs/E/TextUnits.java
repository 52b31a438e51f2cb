// Stand-in for Compose (ui unit), mapping A: TextUnit helpers under a readable name.
package E;

public final class TextUnits {
    public static long sp(float value) {
        return e_2.N(value, e_2.SP);
    }
}

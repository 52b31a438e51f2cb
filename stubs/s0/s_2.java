// Stand-in for Compose (material3), mapping A: ButtonDefaults (a the content padding; a(...) the button colours).
package s0;

public final class s_2 {
    public static final e0.h0_2 a = new e0.h0_2(24, 8, 24, 8);

    public static r_2 a(long containerColor, long contentColor, v0.Composer composer) {
        return new r_2(containerColor, contentColor);
    }
}

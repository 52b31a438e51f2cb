// Stand-in for Compose, mapping A: A1.l_2 under a readable name.
package A1;

public final class ComposerSetter {
    public static void X(int keyHash, v0.Composer composer, int value, Object setter) { l_2.X(keyHash, composer, value, setter); }
    public static void updateKeyHash(int keyHash, v0.Composer composer, int value, Object setter) { l_2.X(keyHash, composer, value, setter); }
    public static String T(StringBuilder sb, long value, char end) { return l_2.T(sb, value, end); }
    public static String U(StringBuilder sb, boolean value, char end) { return l_2.U(sb, value, end); }
}

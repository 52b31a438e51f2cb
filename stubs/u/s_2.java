// Stand-in for an R8-outlined string helper (obfuscated u.s_2): c is prefix + value + suffix.
package u;

public final class s_2 {
    private s_2() {}

    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

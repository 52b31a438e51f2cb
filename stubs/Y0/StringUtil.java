// Stand-in for Compose, mapping A: a StringBuilder helper of Y0.a_2 under a readable name.
package Y0;

public final class StringUtil {
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        return a_2.v(sb, value, end);
    }
}

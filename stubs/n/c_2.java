// Stand-in for Compose (runtime), mapping A: R8-merged statics (j: a string resource in its own group; f: end
// a group, start the next and read its remembered value; d, i: hashCode and toString helpers).
package n;

import v0.Composer;

public final class c_2 {
    public static String j(Composer composer, int key, int id, Composer same, boolean isNode) {
        composer.W(key);
        String s = i3.f_2.f0(id, composer);
        composer.p(isNode);
        return s;
    }

    public static Object f(Composer composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.W(key);
        return composer.K();
    }

    public static int d(String s, int hash, int factor) {
        return (hash + (s == null ? 0 : s.hashCode())) * factor;
    }

    public static String i(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }
}

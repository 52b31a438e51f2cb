// Stand-in for Compose (ui draw and runtime), mapping A: R8-merged statics: Updater.set of the composite key (X),
// DrawScope helpers (D..N: draw an arc, circle, line, path, rect; nothing is drawn) and kotlin
// string helpers (Q, R concat; T, U append and close).
package A1;

public final class l_2 {
    /** set the composite key hash of the node being emitted (kept as the remembered value) */
    public static void X(int keyHash, v0.Composer composer, int value, Object setter) {
        composer.g0(keyHash);
    }

    public static void D(Object scope, long color, float startAngle, float sweepAngle, long topLeft, long size, Object style, int mask) { }
    public static void E(Object scope, Object brush, float radius, long center, float alpha, Object style, int mask) { }
    public static void F(Object scope, long color, float radius, long center, Object style, int mask) { }
    public static void I(Object scope, Object... args) { }
    public static void J(Object scope, Object path, Object brush, float alpha, Object style, int mask) { }
    public static void K(Object scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) { }
    public static void L(Object scope, long color, long topLeft, long size, float alpha, int mask) { }
    public static void M(Object scope, Object brush, long topLeft, long size, long cornerRadius, Object style, int mask) { }
    public static void N(Object scope, Object... args) { }

    public static String Q(String a, String b) { return a + b; }
    public static String R(String a, String b, String c) { return a + b + c; }
    public static String T(StringBuilder sb, long value, char end) { return sb.append(value).append(end).toString(); }
    public static String U(StringBuilder sb, boolean value, char end) { return sb.append(value).append(end).toString(); }
}

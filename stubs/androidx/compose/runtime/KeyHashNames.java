// Stand-in for Compose, mapping A: Updater.set of the composite key hash and small string helpers, under the readable names the app calls them by.
package androidx.compose.runtime;

public class KeyHashNames {
    public static void set(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static void setIfChanged(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static void updateKeyHash(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static void setKeyHash(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static void update(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static void apply(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static void X(int keyHash, v0.Composer composer, int value, Object setter) {
        A1.l_2.X(keyHash, composer, value, setter);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendAndClose(StringBuilder sb, boolean value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendAndClose(StringBuilder sb, int value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendAndClose(StringBuilder sb, long value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendAndBuild(StringBuilder sb, boolean value, char end) { return sb.append(value).append(end).toString(); }
    public static String finish(StringBuilder sb, long value, char end) { return sb.append(value).append(end).toString(); }
    public static String finish(StringBuilder sb, Object value, char end) { return sb.append(value).append(end).toString(); }
    public static String T(StringBuilder sb, long value, char end) { return sb.append(value).append(end).toString(); }
    public static String U(StringBuilder sb, boolean value, char end) { return sb.append(value).append(end).toString(); }
    public static String concat(String a, String b) { return a + b; }
    /**
     * The fourth argument is ignored and the value is start + (stop - start) * fraction, as in
     * Compose's three-argument lerp: lerp(2, 10, 0.25, x) gives 4.
     */
    public static float lerp(float start, float stop, float fraction, float unused) { return start + (stop - start) * fraction; }
    /**
     * Paints nothing, whereas Compose's DrawScope.drawCircle fills or strokes a circle at center.
     */
    public static void drawCircle(Object scope, long color, float radius, long center, Object style, int mask) { }
}

// Stand-in for R8-merged statics under the readable name common.CommonKt: typeEquals (a value-class equals),
// openConnection (an http connection of the URL).
package common;

public final class CommonKt {
    private CommonKt() {}

    public static boolean typeEquals(int first, int second) {
        return first == second;
    }

    public static java.net.HttpURLConnection openConnection(java.net.URL url) throws java.io.IOException {
        return (java.net.HttpURLConnection) url.openConnection();
    }
}

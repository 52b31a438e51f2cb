// Stand-in for an R8-outlined substring helper that app/proxy/ProxyUrlUtils calls unqualified.
package app.proxy;

public final class HashUtil {
    private HashUtil() {
    }

    /** text.substring(index + offset); message is the null-check text of the original call. */
    public static String substringFrom(int index, int offset, String text, String message) {
        return text.substring(index + offset);
    }
}

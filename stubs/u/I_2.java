// Stand-in for kotlin.io.CloseableKt (obfuscated u.I_2): a closes, adding a close failure to the cause that ended the block.
package u;

public final class I_2 {
    private I_2() {}

    public static void a(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

// Stand-in for kotlin.io.CloseableKt (use { }'s close step) under the made-up name io.Closeables.
package io;

public final class Closeables {
    private Closeables() {}

    /** closeFinally: closes, adding a close failure to the cause that ended the block. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

// Stand-in for R8-merged library statics (obfuscated B.d_2): Glance's Spacer (i), kotlin.ResultKt (V throwOnFailure,
// y createFailure), kotlin.ExceptionsKt.addSuppressed (w), Compose's Key(nativeKeyCode) (d) and Size packing (g),
// Room's DBUtil.query (W), and the empty defaults of the core's command-client handler (M onClashModes, g0 onStatus, f0 updateClashMode).
package B;

public final class d_2 {
    private d_2() {}

    /** Spacer(modifier): nothing is drawn. */
    public static void i(t2.m_2 modifier, v0.Composer composer, int changed) {
    }

    public static void V(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object y(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void w(Throwable cause, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(cause, suppressed);
    }

    /** Key(nativeKeyCode): the key code in the high 32 bits. */
    public static long d(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    /** Size(width, height) packed. */
    public static long g(float width, float height) {
        return N0.c_2.pack(width, height);
    }

    public static android.database.Cursor W(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(database, query, maybeCopy);
    }

    /** CommandClientHandler.clearLogs and the other handler defaults: nothing to do. */
    public static void M(String currentMode, java.util.ArrayList modes) {
    }

    public static void g0(Object status) {
    }

    public static void f0(String mode) {
    }
}

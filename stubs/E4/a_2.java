// Stand-in for the helpers R8 merged into one class (mapping A name E4.a_2): kotlin.ResultKt
// (R), the application context (E, F), Room's
// databaseBuilder (w), a package lookup (I) and CameraX's Logger (t, x).
package E4;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.util.Log;

public final class a_2 {
    private a_2() {}

    /** ButtonDefaults.buttonColors(): the theme's primary button colours. */
    public static s0.r_2 K(v0.Composer composer) {
        return androidx.compose.material3.MaterialNames.primaryColors(composer);
    }

    /** DrawScope.drawText(textLayoutResult, topLeft): nothing is drawn. */
    public static void v(Q0.d_2 drawScope, p1.G_2 textLayout, long topLeft) {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content): every item composed. */
    public static void d(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, v0.Composer composer, int changed, int mask) {
        lazylists.LazyLists.column(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, mask);
    }

    /** Dialog(onDismissRequest, properties, content): the content runs in place (no window is shown). */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, F1.x_2 properties, B4.e_2 content, v0.Composer composer, int changed) {
        composer.startReplaceGroup(-1);
        content.i(composer, 0);
        composer.end(false);
    }

    /** ResultKt.throwOnFailure, for Kotlin callers (there it is internal). */
    public static void R(Object result) {
        s4.c_2.throwOnFailure(result);
    }

    /** The application context. */
    public static Application E() {
        return ActivityThread.currentApplication();
    }

    /** The connectivity service of the application context. */
    public static ConnectivityManager F() {
        return E().getSystemService(ConnectivityManager.class);
    }

    /** The package's info from the package manager. */
    public static PackageInfo I(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw s4.c_2.<RuntimeException>sneaky(e);
        }
    }

    /** Room.databaseBuilder(context, klass, name). */
    public static N2.z w(Context context, Class klass, String name) {
        return new N2.z(context, klass, name);
    }

    /** CameraX Logger.e. */
    public static void x(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** CameraX Logger.d. */
    public static void t(String tag, String message) {
        // CameraX's Logger drops debug messages below its minimum log level; here every message
        // goes straight to Log.d.
        Log.d(tag, message);
    }
}

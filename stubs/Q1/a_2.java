// Stand-in for core's API 29 helpers: b() the AppOpsManager, a() the op package name.
package Q1;

import android.app.AppOpsManager;
import android.content.Context;

public final class a_2 {
    public static AppOpsManager b(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static String a(Context context) {
        return context.getOpPackageName();
    }
}

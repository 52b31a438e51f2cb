// Stand-in for core's ContextCompat API 26 helper: r() starts a foreground service.
package Q1;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class g_2 {
    public static ComponentName r(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}

// Stand-in for core's NotificationManagerCompat: a() is areNotificationsEnabled.
package Q1;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class j_2 {
    private final NotificationManagerCompat manager;

    public j_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public final boolean a() {
        return manager.areNotificationsEnabled();
    }
}

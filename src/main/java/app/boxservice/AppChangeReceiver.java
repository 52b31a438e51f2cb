/*
 * Broadcast receiver that only logs: first the intent action, then the intent's data string. It
 * changes no state and starts no work.
 */
package app.boxservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AppChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both parameters are null-checked first, so a null context or intent throws before
        // anything is logged.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.d("AppChangeReceiver", "onReceive: " + intent.getAction());

        Log.d("AppChangeReceiver", "per-app proxy auto-update unavailable until A10: " + intent.getDataString());
    }
}

// Stand-in for androidx.core's ContextCompat.LegacyServiceMapHolder (obfuscated): a the system service names by class
// (what Context.getSystemServiceName answers on older releases).
package R1;

import android.content.Context;
import java.util.HashMap;

public final class a_2 {
    /**
     * Holds only sixteen services, while the androidx.core map also names others, such as
     * BatteryManager and JobScheduler, so lookups of those give null here.
     */
    public static final HashMap a = new HashMap();

    static {
        a.put(android.view.accessibility.AccessibilityManager.class, Context.ACCESSIBILITY_SERVICE);
        a.put(android.accounts.AccountManager.class, Context.ACCOUNT_SERVICE);
        a.put(android.app.ActivityManager.class, Context.ACTIVITY_SERVICE);
        a.put(android.app.AlarmManager.class, Context.ALARM_SERVICE);
        a.put(android.media.AudioManager.class, Context.AUDIO_SERVICE);
        a.put(android.content.ClipboardManager.class, Context.CLIPBOARD_SERVICE);
        a.put(android.net.ConnectivityManager.class, Context.CONNECTIVITY_SERVICE);
        a.put(android.app.DownloadManager.class, Context.DOWNLOAD_SERVICE);
        a.put(android.view.inputmethod.InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
        a.put(android.location.LocationManager.class, Context.LOCATION_SERVICE);
        a.put(android.app.NotificationManager.class, Context.NOTIFICATION_SERVICE);
        a.put(android.os.PowerManager.class, Context.POWER_SERVICE);
        a.put(android.telephony.TelephonyManager.class, Context.TELEPHONY_SERVICE);
        a.put(android.os.Vibrator.class, Context.VIBRATOR_SERVICE);
        a.put(android.net.wifi.WifiManager.class, Context.WIFI_SERVICE);
        a.put(android.view.WindowManager.class, Context.WINDOW_SERVICE);
    }

    private a_2() {}
}

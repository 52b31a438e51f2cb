package servicestate;

import android.os.Build;

/**
 * Device traits the core's setup is told about.
 */
public abstract class DeviceQuirks {
    // The core works around the platform's thread stacks from Android 7 on.
    public static final boolean fixAndroidStack = Build.VERSION.SDK_INT >= 24;
}

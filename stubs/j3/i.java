// Stand-in for WorkManager's WakeLocks (obfuscated): a makes a partial wake lock with the tag.
package j3;

public final class i {
    private i() {}

    public static android.os.PowerManager.WakeLock a(android.content.Context context, String tag) {
        android.os.PowerManager manager = (android.os.PowerManager) context.getApplicationContext().getSystemService(android.content.Context.POWER_SERVICE);
        // Unlike WorkManager's WakeLocks, the new lock is not recorded in its table of wake locks.
        return manager.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}

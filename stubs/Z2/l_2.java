// Stand-in for WorkManager's ForegroundInfo (obfuscated): a the notification id, b the service type, c the notification.
package Z2;

public final class l_2 {
    public final int a;
    public final int b;
    public final android.app.Notification c;

    public l_2(int notificationId, int foregroundServiceType, android.app.Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}

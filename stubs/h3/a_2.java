// Stand-in for WorkManager's SystemForegroundDispatcher (obfuscated): Y its log tag; a the intent that starts the
// foreground service for a work generation and its foreground info.
package h3;

public final class a_2 {
    public static final String Y = "SystemFgDispatcher";

    private a_2() {}

    public static android.content.Intent a(android.content.Context context, i3.j_2 id, Z2.l_2 info) {
        android.content.Intent intent = new android.content.Intent(context, androidx.work.impl.foreground.SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.a);
        intent.putExtra("KEY_GENERATION", id.b);
        intent.putExtra("KEY_NOTIFICATION_ID", info.a);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
        intent.putExtra("KEY_NOTIFICATION", info.c);
        return intent;
    }
}

// Stand-in for CameraX's Logger: debug lines go to the android log.
package androidx.camera.core;

public final class Logger {
    private Logger() {}

    /**
     * Always logs, with the tag as given, whereas CameraX's Logger first checks its minimum log
     * level.
     */
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}

// Stand-in for R8-merged statics under the readable name platform.AppContext: get() the application, keyEventType
// the Compose KeyEventType of a key event (2 down, 1 up, 0 unknown).
package platform;

public final class AppContext {
    private AppContext() {}

    public static android.app.Application get() {
        return android.app.ActivityThread.currentApplication();
    }

    public static int keyEventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}

// Stand-in for Compose (ui input key), mapping A: KeyEvent under a readable name (the android key event).
package platform;

public class KeyEventWrapper {
    public final android.view.KeyEvent nativeEvent;

    public KeyEventWrapper(android.view.KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}

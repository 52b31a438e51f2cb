// Stand-in for Compose (ui input key), mapping A: KeyEvent (a the android event).
package Y0;

public final class c_2 {
    public final android.view.KeyEvent a;

    public c_2(android.view.KeyEvent event) {
        this.a = event;
    }
}

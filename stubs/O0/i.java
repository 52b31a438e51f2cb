// Stand-in for Compose (ui graphics), mapping A: AndroidPath (a the android Path; c resets it).
package O0;

public class i implements graphics.Handle {
    public final android.graphics.Path a;

    public i(android.graphics.Path path) {
        this.a = path;
    }

    public void c() {
        a.reset();
    }
}

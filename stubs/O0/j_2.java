// Stand-in for Compose (ui graphics), mapping A: AndroidPathEffect.
package O0;

public class j_2 {
    public final android.graphics.PathEffect a;

    public j_2(android.graphics.PathEffect effect) {
        this.a = effect;
    }
}

// Stand-in for Compose (ui graphics), mapping A: Path.
package L0;

public class i extends O0.i {
    public i() {
        super(new android.graphics.Path());
    }
}

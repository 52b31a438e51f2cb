// Stand-in for Compose (foundation text), mapping A: TextLayoutResultProxy under a readable name.
package textinput;

public class LayoutResult {
    public final p1.G_2 value;

    public LayoutResult(p1.G_2 value) {
        this.value = value;
    }
}

// Stand-in for Compose, mapping A: the Composer (o_2) under a readable name.
package runtime;

public class UiComposer extends runtime.Composer {
    public UiComposer(v0.Composer.Group root, java.util.Map<Object, Object> provided) {
        super(root, provided);
    }
}

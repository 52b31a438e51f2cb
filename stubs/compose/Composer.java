// Stand-in for Compose, mapping A: the Composer (o_2) under a readable name.
package compose;

public class Composer extends ui.runtime.Composer {
    public Composer(v0.Composer.Group root, java.util.Map<Object, Object> provided) {
        super(root, provided);
    }
}

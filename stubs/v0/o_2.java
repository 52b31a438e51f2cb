// Stand-in for Compose, mapping A: the Composer (its members are in Composer, the same composer under readable names).
package v0;

public class o_2 extends v0.UiComposer {
    public o_2(v0.Composer.Group root, java.util.Map<Object, Object> provided) {
        super(root, provided);
    }
}

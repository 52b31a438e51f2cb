// Stand-in for Compose, mapping A: the Composer o_2 under a readable name.
package v0;

public class UiComposer extends app.composition.UiComposer {
    public UiComposer(Group root, java.util.Map<Object, Object> provided) {
        super(root, provided);
    }
}

// Stand-in for Compose, mapping A: the Composer (the class a composition creates; its members are in Composer, the same
// composer under readable names).
package v0;

public class o_2 extends composer.Composer {
    public o_2(Group root, java.util.Map<Object, Object> provided) {
        super(root, provided);
    }
}

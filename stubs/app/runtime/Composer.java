// Stand-in for Compose, mapping A: the Composer o_2 under a readable name (the class a composition creates: every name of the composer is one of its types).
package app.runtime;

public class Composer extends composer.Composer {
    public Composer(v0.Composer.Group root, java.util.Map<Object, Object> provided) {
        super(root, provided);
    }
}

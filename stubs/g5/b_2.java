// Stand-in for snakeyaml-engine's BaseScalarResolver: a() adds an implicit resolver to the real resolver; a stands for its protected table.
package g5;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.snakeyaml.engine.v2.nodes.Tag;
import org.snakeyaml.engine.v2.resolver.JsonScalarResolver;

public abstract class b_2 {
    /** The implicit resolver table that the callers reset; the real resolver keeps its own. */
    public Map a = new HashMap();
    public final JsonScalarResolver resolver = new JsonScalarResolver();

    public final void a(Tag tag, Pattern regexp, String first) {
        resolver.addImplicitResolver(tag, regexp, first);
    }
}

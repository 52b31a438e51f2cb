// Stand-in for snakeyaml-engine's BaseScalarResolver: a() adds an implicit resolver to the real resolver.
package g5;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.snakeyaml.engine.v2.resolver.BaseScalarResolver;
import org.snakeyaml.engine.v2.resolver.JsonScalarResolver;

public abstract class b_2 {
    public static final Pattern b = BaseScalarResolver.EMPTY;
    public static final Pattern c = BaseScalarResolver.ENV_FORMAT;

    /** The implicit resolver table that the callers reset; the real resolver keeps its own. */
    public Map a = new HashMap();
    public final JsonScalarResolver resolver = new JsonScalarResolver();

    public final void a(e5.a_2 tag, Pattern regexp, String first) {
        resolver.addImplicitResolver(tag.tag, regexp, first);
    }
}

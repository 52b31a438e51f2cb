// Stand-in for snakeyaml-engine's JsonScalarResolver: its patterns.
package g5;

import java.util.regex.Pattern;

import org.snakeyaml.engine.v2.resolver.JsonScalarResolver;

public final class c_2 extends b_2 {
    public static final Pattern d = JsonScalarResolver.BOOL;
    public static final Pattern e = JsonScalarResolver.FLOAT;
    public static final Pattern f = JsonScalarResolver.INT;
    public static final Pattern g = JsonScalarResolver.NULL;
}

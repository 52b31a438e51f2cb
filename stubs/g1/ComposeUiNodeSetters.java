// Stand-in for Compose, mapping A: ComposeUiNode.Companion's constructor and setters under a readable name.
package g1;

public final class ComposeUiNodeSetters {
    public static final g1.i Constructor = g1.j_2.b, constructor = g1.j_2.b, CONSTRUCTOR = g1.j_2.b;
    public static final g1.h_2 SetModifier = g1.j_2.d, setModifier = g1.j_2.d, SET_MODIFIER = g1.j_2.d;
    public static final g1.h_2 SetMeasurePolicy = g1.j_2.f, setMeasurePolicy = g1.j_2.f, SET_MEASURE_POLICY = g1.j_2.f;
    public static final g1.h_2 SetCompositeKeyHash = g1.j_2.g, setCompositeKeyHash = g1.j_2.g, SET_COMPOSITE_KEY_HASH = g1.j_2.g;
    public static final g1.h_2 SetKeyHash = g1.j_2.g, setKeyHash = g1.j_2.g, SET_KEY_HASH = g1.j_2.g;
    public static final g1.h_2 SetResolvedCompositionLocals = g1.j_2.e, setResolvedCompositionLocals = g1.j_2.e, SET_RESOLVED_COMPOSITION_LOCALS = g1.j_2.e;
    public static final g1.h_2 SetLocals = g1.j_2.e, setLocals = g1.j_2.e, SET_LOCALS = g1.j_2.e;
    public static final g1.h_2 SetCompositionLocals = g1.j_2.e, setCompositionLocals = g1.j_2.e, SET_COMPOSITION_LOCALS = g1.j_2.e;
    public static final g1.h_2 SetCompositionLocalMap = g1.j_2.e, setCompositionLocalMap = g1.j_2.e, SET_COMPOSITION_LOCAL_MAP = g1.j_2.e;
    public static final g1.h_2 SetLocalMap = g1.j_2.e, setLocalMap = g1.j_2.e, SET_LOCAL_MAP = g1.j_2.e;
    public static final g1.h_2 SetDensity = g1.j_2.e, setDensity = g1.j_2.e, SET_DENSITY = g1.j_2.e;
}

// Stand-in for Compose, mapping A: ComposeUiNode.Companion's constructor and setters under a readable name.
package app.node;

public final class ComposeUiNodeSetters {
    public static final g1.i CREATE_NODE = g1.j_2.b, CONSTRUCTOR = CREATE_NODE;
    public static final g1.h_2 SET_MODIFIER = g1.j_2.d, SET_MEASURE_POLICY = g1.j_2.f, SET_COMPOUND_KEY_HASH = g1.j_2.g, SET_SLOT_TABLE = g1.j_2.e,
            SET_LOCALS = SET_SLOT_TABLE;
}

// Stand-in for Compose (ui node), mapping A: ComposeUiNode.Companion's setters under readable names.
package g1;

public final class ComposeUiNodeSetters {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy"), SET_LOCALS = new NodeSetter("locals"),
            SET_KEY_HASH = new NodeSetter("compositeKeyHash"), SET_MODIFIER = new NodeSetter("modifier");
}

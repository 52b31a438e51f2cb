// Stand-in for Compose, mapping A: the node constructor under a readable name (a Function0 of the
// given arity and kind, as the decompiled emitters make it; it makes a plain node).
package nodes;

public class NodeFactory implements kotlin.jvm.functions.Function0 {
    public static final Object companion = g1.k_2.N;

    public NodeFactory() {}

    public NodeFactory(int arity, int kind) {}

    @Override
    public Object invoke() {
        return new element.Node();
    }
}

// Stand-in for Compose (ui node), mapping A: a property setter of the node being emitted (see v0.d_2.X).
package g1;

public class h_2 implements kotlin.jvm.functions.Function2, app.node.UpdateBlock, node.Setter, node.NodeSetter, node.SetterKey, node.KeyHashSetter, node.MeasureBlock, node.ComposeUiNodeSetter, nodes.NodeSetter, ui.node.NodeSetter, g1.NodeSetter {
    public final String property;

    public h_2(String property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // Nothing is set on the node here, unlike Compose's setters.
        return kotlin.Unit.INSTANCE;
    }
}

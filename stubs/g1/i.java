// Stand-in for Compose (ui node), mapping A: the constructor of a layout node (what createNode gets).
package g1;

public class i extends nodes.NodeFactory implements kotlin.jvm.functions.Function0, app.node.NodeFactory, node.Factory, node.NodeFactory, node.ComposeUiNodeFactory, node.ProxyResult, nodes.NodeConstructor, ui.node.NodeFactory, g1.NodeConstructor {
    public static final i S = new i();

    @Override
    public Object invoke() {
        return new E_2();
    }
}

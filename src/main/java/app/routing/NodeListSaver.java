/*
 * Prepares the captured nodes with ConfigBuilder.prepareNodes, writes the prepared list through
 * the repository of the captured NodeStore, and returns whatever saveNodes returns.
 */
package app.routing;

import java.util.List;
import java.util.Set;

public final class NodeListSaver extends u4.i implements B4.e_2 {
    public final NodeStore nodeStore;
    public final List nodes;

    public NodeListSaver(NodeStore nodeStore, List nodes, s4.c_2 continuation) {
        super(2, continuation);
        this.nodeStore = nodeStore;
        this.nodes = nodes;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new NodeListSaver(this.nodeStore, this.nodes, continuation);
    }

    @Override
    public final Object e(Object obj) {
        B.d_2.V(obj);
        NodeStore store = this.nodeStore;
        Set reserved = ConfigBuilder.RESERVED;
        // Preparation must come before saving: the repository receives only the prepared list,
        // never the raw nodes.
        List prepared = ConfigBuilder.prepareNodes(this.nodes);
        return store.repository.saveNodes(prepared);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((NodeListSaver) a((M4.C_2) obj, (s4.c_2) obj2)).e(kotlin.Unit.INSTANCE);
    }
}

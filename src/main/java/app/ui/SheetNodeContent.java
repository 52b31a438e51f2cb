/*
 * Builds one reorder-sheet row for each index. It looks up the node at that position and passes
 * the shared sheet state (selection, scroll offset, pending drag, section, list state, move
 * callback, scope and edge padding) to a new SheetRowContent, which becomes the row's trailing
 * content. Every row receives the same state references, so a drag started in one row and the
 * scroll offset are seen by all of them.
 */
package app.ui;

import app.config.Node;
import app.main.WidgetSection;

import java.util.List;

/**
 * One row of the reorder sheet: the node's name and protocol, with its latency and the drag grip
 * (SheetRowContent) at the end.
 */
public final class SheetNodeContent implements B4.g_2 {
    public final List nodes;
    public final v0.U_2 selectedState;
    public final v0.X_2 scrollOffset;
    public final v0.U_2 pendingDrag;
    public final OrderSection section;
    public final f0.t_2 listState;
    public final v0.U_2 onMove;
    public final float edgePadding;
    public final R4.e_2 scope;

    public SheetNodeContent(List nodes, v0.U_2 selectedState, v0.X_2 scrollOffset, v0.U_2 pendingDrag, OrderSection section,
            f0.t_2 listState, v0.U_2 onMove, float edgePadding, R4.e_2 scope) {
        this.nodes = nodes;
        this.selectedState = selectedState;
        this.scrollOffset = scrollOffset;
        this.pendingDrag = pendingDrag;
        this.section = section;
        this.listState = listState;
        this.onMove = onMove;
        this.edgePadding = edgePadding;
        this.scope = scope;
    }

    @Override
    public final Object g(Object itemScope, Object index, Object composer, Object changed) {
        // The index must be a valid position in nodes, otherwise get throws
        // IndexOutOfBoundsException. The list's item count and this list must therefore stay the
        // same size.
        Node node = (Node) this.nodes.get(((Number) index).intValue());
        v0.o_2 c = (v0.o_2) composer;
        // A new SheetRowContent is built on every composition of the row. It carries this row's
        // node, while all its other arguments are the shared ones.
        SheetRowContent trailing = new SheetRowContent(node, this.selectedState, this.section, this.listState, this.pendingDrag,
                this.edgePadding, this.scope, this.onMove, this.scrollOffset);
        // Every row is passed ItemPosition.Single, whatever its place in the list. Name and
        // protocol fill the two text slots.
        WidgetSection.showListItem(node.name, node.protocol, app.main.ItemPosition.Single, false, null, false, null, false, null, true,
                new D0.c_2(1303185377, trailing, true), (app.runtime.Composer) c, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

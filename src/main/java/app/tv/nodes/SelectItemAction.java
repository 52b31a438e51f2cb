/*
 * Click callback that forwards one list entry, with the view model, both callbacks and the
 * selection state, to E.e_2.n. kind decides the cast: 0 treats the item as a NodeItem and any
 * other value as a GroupItem. The item must therefore match its kind, or invoke throws
 * ClassCastException.
 */
package app.tv.nodes;

import app.main.MainViewModel;

public final class SelectItemAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MainViewModel viewModel;
    public final B4.c_2 onSelect;
    public final kotlin.jvm.functions.Function0 onBack;
    public final v0.U_2 selected;
    public final ListItem item;

    public SelectItemAction(ListItem item, MainViewModel viewModel, B4.c_2 onSelect, kotlin.jvm.functions.Function0 onBack, v0.U_2 selected, int i) {
        this.kind = i;
        this.item = item;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                E.e_2.n(this.viewModel, this.onSelect, this.onBack, this.selected, (NodeItem) this.item);
                break;
            default:
                E.e_2.n(this.viewModel, this.onSelect, this.onBack, this.selected, (GroupItem) this.item);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Handles a click on one dropdown entry. It first sets anchor to false and then passes the boxed
 * value to onSelect.j, so anchor is already false even if onSelect throws.
 */
package app.settings;

public final class DropdownItemAction implements kotlin.jvm.functions.Function0<Object> {
    public final B4.c_2 onSelect;
    public final int value;
    public final v0.U_2 anchor;

    @Override
    public final Object invoke() {
        this.anchor.setValue(false);
        Integer selected = value;
        this.onSelect.j(selected);
        return kotlin.Unit.INSTANCE;
    }

    public DropdownItemAction(int value, B4.c_2 onSelect, v0.U_2 anchor) {
        this.onSelect = onSelect;
        this.value = value;
        this.anchor = anchor;
    }
}

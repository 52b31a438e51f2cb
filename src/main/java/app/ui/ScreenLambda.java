/*
 * A two-argument callback that calls OutboundEditorUi.NodePicker with the stored title, selection,
 * subtitle, items, options and onSelect, plus the composer it receives. Both index branches make
 * the same call. The second argument must be an Integer to unbox, but its value is ignored.
 */
package app.ui;

import java.util.List;

public final class ScreenLambda implements B4.e_2 {
    public final int index;
    public final String title;
    public final int flags;
    public final Object selected;
    public final String subtitle;
    public final List items;
    public final List options;
    public final B4.c_2 onSelect;

    public ScreenLambda(
            String title,
            Object selected,
            String subtitle,
            List items,
            List options,
            B4.c_2 onSelect,
            int flags,
            int index
    ) {
        this.index = index;
        this.title = title;
        this.selected = selected;
        this.subtitle = subtitle;
        this.items = items;
        this.options = options;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p02, Object p12) {
        switch (this.index) {
            case 0: {
                v0.o_2 composer = (v0.o_2) p02;
                ((Integer) p12).intValue();
                // changed comes from v0.d_2.b0 applied to flags with the lowest bit set. For
                // example, flags 6 becomes 7 before the call, and flags 7 stays 7.
                int changed = v0.d_2.b0(this.flags | 1);
                OutboundEditorUi.NodePicker(this.title, this.selected, this.subtitle, this.items, this.options, this.onSelect, composer, changed);
                break;
            }
            default: {
                v0.o_2 composer = (v0.o_2) p02;
                ((Integer) p12).intValue();
                int changed = v0.d_2.b0(this.flags | 1);
                OutboundEditorUi.NodePicker(this.title, this.selected, this.subtitle, this.items, this.options, this.onSelect, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A two-argument callback that passes its eleven stored values unchanged to
 * OutboundEditorUi.OutboundForm, together with the composer it receives. The second argument must
 * be an Integer to unbox, but its value is ignored; the changed argument is derived from flags
 * instead.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import app.main.NodeEditing;

public final class SettingsScreenLambda implements B4.e_2 {
    public final String title;
    public final int flags;
    public final Map extras;
    public final B4.e_2 icon;
    public final String label;
    public final List items;
    public final List options;
    public final NodeEditing viewModel;
    public final kotlin.jvm.functions.Function0 onClick;
    public final B4.e_2 trailing;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * nodeEditing is the first constructor argument and becomes OutboundForm's first argument,
     * ahead of the title string.
     */
    public SettingsScreenLambda(NodeEditing nodeEditing, String str, Map map, B4.e_2 icon, String label, List list, List list2, kotlin.jvm.functions.Function0 onClick, B4.e_2 trailing, kotlin.jvm.functions.Function0 onDismiss, int flags) {
        this.viewModel = nodeEditing;
        this.title = str;
        this.extras = map;
        this.icon = icon;
        this.label = label;
        this.items = list;
        this.options = list2;
        this.onClick = onClick;
        this.trailing = trailing;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p02, Object p12) {
        v0.o_2 composer = (v0.o_2) p02;
        ((Integer) p12).intValue();
        // flags | 1 sets the lowest bit before v0.d_2.b0: flags 0 becomes 1, and flags 1 stays 1.
        int changed = v0.d_2.b0(this.flags | 1);
        OutboundEditorUi.OutboundForm(this.viewModel, this.title, this.extras, this.icon, this.label, this.items, this.options, this.onClick, this.trailing, this.onDismiss, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

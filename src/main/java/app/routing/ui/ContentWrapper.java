package app.routing.ui;

import app.config.RuleSetRequest;

/**
 * The restart lambdas of three routing composables: each composes its function again with the
 * same arguments (kind 0 CheckItem, 1 ProfileItem, 2 SettingsPanel). R8 merged the restart
 * lambdas of other screens into this class as further kinds (the per-app toggle row, the service
 * info card, ...); those screens restart through their own classes now.
 */
public final class ContentWrapper implements B4.e_2 {
    public final Object content;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final int variant;
    public final int changed;

    /** Kind 0: CheckItem(title, subtitle, checked, onCheckedChange). */
    public ContentWrapper(String title, String subtitle, boolean checked, B4.c_2 onCheckedChange, int changed) {
        this.variant = 0;
        this.first = title;
        this.second = subtitle;
        this.flag = checked;
        this.content = onCheckedChange;
        this.changed = changed;
    }

    /** Kind 1: ProfileItem(ruleSet, updating, onToggle, menuItems). */
    public ContentWrapper(RuleSetRequest ruleSet, boolean updating, B4.c_2 onToggle, java.util.List menuItems, int changed) {
        this.variant = 1;
        this.first = ruleSet;
        this.flag = updating;
        this.content = onToggle;
        this.second = menuItems;
        this.changed = changed;
    }

    /** Kind 2: SettingsPanel(onDismiss, onConfirm). */
    public ContentWrapper(kotlin.jvm.functions.Function0 onDismiss, B4.f_2 onConfirm, int changed) {
        this.variant = 2;
        this.first = onDismiss;
        this.second = onConfirm;
        this.content = null;
        this.flag = false;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = v0.d_2.b0(this.changed | 1);
        switch (this.variant) {
            case 0:
                RoutingScreensKt.CheckItem((String) this.first, (String) this.second, this.flag, (B4.c_2) this.content, composer,
                        updatedChanged);
                break;
            case 1:
                RoutingScreensKt.ProfileItem((RuleSetRequest) this.first, this.flag, (B4.c_2) this.content,
                        (java.util.List) this.second, composer, updatedChanged);
                break;
            default:
                RoutingScreensKt.SettingsPanel((kotlin.jvm.functions.Function0) this.first, (B4.f_2) this.second, composer, updatedChanged);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

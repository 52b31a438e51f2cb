package app.ui;

import kotlin.jvm.functions.Function0;
import B4.e_2;
import H0.q_2;
import U0.f_2;
import app.camera.lifecycle.SizeFactory;
import app.settings.BackupScreens;
import app.widget.AppUtils;
import kotlin.Unit;
import v0.d_2;
import v0.o_2;

/**
 * Holds one icon row call. kind 0 gives TitledIconRow and 1 gives IconActionRow, both needing
 * extra as q_2 and action as Function0; any other kind gives BackupSection, which needs a String and a
 * D0.c_2.
 */
public final class ParamBinder implements e_2 {
    public final int kind;
    public final f_2 icon;
    public final int textId;
    public final Object extra;
    public final kotlin.Function action;
    public final int changed;

    /**
     * action is declared as kotlin.Function but is cast to another type for each kind, so the object must
     * also have that type or i throws ClassCastException.
     */
    public ParamBinder(f_2 icon, int textId, Object extra, kotlin.Function action, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.textId = textId;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object intvalue) {
        int kind = this.kind;
        o_2 composer2 = (o_2) composer;
        ((Integer) intvalue).intValue();
        switch (kind) {
            case 0:
                AppUtils.TitledIconRow(this.icon, this.textId, (q_2) this.extra, (Function0) this.action, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SizeFactory.IconActionRow(this.icon, this.textId, (q_2) this.extra, (Function0) this.action, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BackupScreens.BackupSection(this.icon, this.textId, (String) this.extra, (D0.c_2) this.action, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Recomposition entry that calls AppHelpers.ShowResultDialog with the stored view model, value and
 * onClick. It also passes the composer and a flags value derived from changed. Every branch of the
 * switch makes the identical call, so variant has no effect on what happens.
 */
package app.session;

import app.main.MainViewModel;
import app.support.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsItemWrapper implements Function2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final String value;
    public final Function0 onClick;
    public final int changed;

    /**
     * The fourth argument becomes changed and the fifth becomes variant, the reverse of the field
     * order.
     */
    public SettingsItemWrapper(MainViewModel vm, String str, Function0 function0, int i, int i1) {
        variant = i1;
        viewModel = vm;
        value = str;
        onClick = function0;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    // changed | 1 sets the lowest bit before v0.d_2.b0 is applied, so changed 6
                    // becomes 7 and changed 7 stays 7.
                    int i = v0.d_2.b0(changed | 1);
                    AppHelpers.ShowResultDialog(viewModel, value, onClick, composer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int i = v0.d_2.b0(changed | 1);
                    AppHelpers.ShowResultDialog(viewModel, value, onClick, composer, i);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int i = v0.d_2.b0(changed | 1);
                    AppHelpers.ShowResultDialog(viewModel, value, onClick, composer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int i = v0.d_2.b0(changed | 1);
                    AppHelpers.ShowResultDialog(viewModel, value, onClick, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}

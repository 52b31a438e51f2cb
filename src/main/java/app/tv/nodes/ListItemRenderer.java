/*
 * Renders one settings row per call through SettingsRows.ValueRow. Kind 0 shows the current
 * ProxyMode from modeState, and any other kind reads modeState as a MainUiState and shows its
 * ServiceFilter. In both branches the row value is resolved label text followed by "  ›". The
 * click callback is the object returned by composer.K(), and a new one is built and stored with
 * composer.g0 only under the conditions checked before each build.
 */
package app.tv.nodes;

import app.callbacks.StateUpdateActions;
import app.callbacks.ViewModelActions;
import app.main.MainUiState;
import app.main.MainViewModel;
import app.routing.ProxyMode;
import app.routing.ServiceFilter;
import app.routing.TvPageComponents;

public final class ListItemRenderer implements B4.f_2 {
    public final int kind;
    public final MainViewModel viewModel;
    /**
     * Holds a ProxyMode for kind 0 and a MainUiState for every other kind; a value of the wrong
     * type makes the cast in h throw ClassCastException.
     */
    public final v0.U_2 modeState;

    public ListItemRenderer(int kind, v0.U_2 modeState, MainViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modeState = modeState;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    f0.b_2 itemScope = (f0.b_2) scopeArg;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Fails fast when the item scope passed in is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // (changed & 17) == 16 holds only when bit 16 is set and bit 1 is clear, so 16
                    // and 18 pass but 17 does not. If composer.B() is also true, only composer.P()
                    // runs and no row is built.
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        String title = a.a_2.Y(2131756013, composer);
                        v0.U_2 mode = this.modeState;
                        // modeLabel's result is resolved with the same a.a_2.Y call used for the
                        // title, then the "  ›" suffix is appended, so the value text follows the
                        // mode read on this call.
                        String value = a.a_2.Y(TvPageComponents.modeLabel((ProxyMode) mode.getValue()), composer) + "  ›";
                        H0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0F);
                        composer.W(1714780934);
                        MainViewModel model = this.viewModel;
                        // The non-short-circuit | makes composer.h and composer.f both run on
                        // every call, whatever the first one returns.
                        boolean invalid = composer.h(model) | composer.f(mode);
                        Object cached = composer.K();
                        // A new StateUpdateActions of kind 5 is built and stored only when either
                        // check returned true or K gave the v0.l_2.a marker; otherwise the stored
                        // object is reused as onClick.
                        if (invalid || cached == v0.l_2.a) {
                            cached = new StateUpdateActions(5, mode, model);
                            composer.g0(cached);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                        composer.p(false);
                        SettingsRows.ValueRow(title, onClick, rowModifier, value, null, false, null, null, composer, 384, 240);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    f0.b_2 itemScope = (f0.b_2) scopeArg;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The filter comes from the MainUiState current at this call, and it feeds
                        // both the label and the rebuild check below.
                        ServiceFilter filter = ((MainUiState) this.modeState.getValue()).serviceFilter;
                        String title = a.a_2.Y(2131755828, composer);
                        StringBuilder sb = new StringBuilder();
                        // Label resource for each service filter
                        int labelId;
                        // Each of the four ServiceFilter ordinals maps to its own label id. An
                        // ordinal past 3 throws NoWhenBranchMatchedException, so an enum constant
                        // added without a case here makes this row fail.
                        switch (filter.ordinal()) {
                            case 0:
                                labelId = 2131755159;
                                break;
                            case 1:
                                labelId = 2131755160;
                                break;
                            case 2:
                                labelId = 2131755157;
                                break;
                            case 3:
                                labelId = 2131755158;
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // This gives the same shape as kind 0: the resolved label text followed by
                        // "  ›".
                        String value = sb.append(a.a_2.Y(labelId, composer)).append("  ›").toString();
                        H0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0F);
                        composer.W(1714796284);
                        MainViewModel model = this.viewModel;
                        boolean invalid = composer.h(model) | composer.f(filter);
                        Object cached = composer.K();
                        if (invalid || cached == v0.l_2.a) {
                            // ViewModelActions keeps the filter seen at build time, which is why
                            // filter is part of the rebuild check above.
                            cached = new ViewModelActions(model, 12, filter);
                            composer.g0(cached);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                        composer.p(false);
                        SettingsRows.ValueRow(title, onClick, rowModifier, value, null, false, null, null, composer, 384, 240);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

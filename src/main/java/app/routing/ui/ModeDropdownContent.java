/*
 * Draws a dropdown whose state all lives outside it. The selected text and the label arrive as
 * strings, and expandedState is handed to both the menu content and CloseMenu, so whichever of
 * them writes it opens or closes the menu on the next draw. h only reads expandedState and never
 * writes it.
 */
package app.routing.ui;

import app.ui.ComposableLabel;

import java.util.List;

/**
 * The content of RoutingScreensKt.ModeDropdown's exposed dropdown box: a read-only text field
 * showing the selected option under the label, and the menu of options (DropdownMenuContent
 * kind 0) while the box is expanded. Picking an option calls onSelect and closes the menu.
 */
public final class ModeDropdownContent implements B4.f_2 {
    public final String selected;
    public final String label;
    public final v0.U_2 expandedState;
    public final List options;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ModeDropdownContent(String selected, String label, v0.U_2 expandedState, List options,
            kotlin.jvm.functions.Function1 onSelect) {
        this.selected = selected;
        this.label = label;
        this.expandedState = expandedState;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        H0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0F);
        D0.c_2 labelContent = D0.d_2.d(-1418262311, new ComposableLabel(10, this.label), composer);
        // NO_EDIT is the change callback, so the field keeps showing selected until the caller
        // draws again with a new value.
        s0.M1_2.a(this.selected, NO_EDIT, fullWidth, true, true, null, labelContent, null, null, null, null, null, null, false,
                null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257400);
        // The value must be a non-null Boolean, because it is cast and unboxed on every draw.
        boolean expanded = (Boolean) this.expandedState.getValue();
        D0.c_2 menu = D0.d_2.d(-1957352407,
                new DropdownMenuContent(this.options, this.onSelect, (v0.MutableState) this.expandedState, 0), composer);
        // CloseMenu writes the same state object that the menu content receives.
        s0.m_2.a(expanded, new CloseMenu(this.expandedState), null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, menu, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The text field is read-only: typing changes nothing. */
    private static final kotlin.jvm.functions.Function1<Object, Object> NO_EDIT = text -> kotlin.Unit.INSTANCE;

    /** Dismissing the menu (a tap outside) closes it. */
    static final class CloseMenu implements kotlin.jvm.functions.Function0<Object> {
        final v0.U_2 state;

        CloseMenu(v0.U_2 state) {
            this.state = state;
        }

        @Override
        public Object invoke() {
            // Closing by dismissal never calls onSelect, so the selection stays as it was.
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
    }
}

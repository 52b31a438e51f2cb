/*
 * Runs SettingsScreens.resetInvalidPort on a port text field, either from the keyboard action
 * (kind 0) or on a focus change (kind 1). The constructor chosen fixes kind, since both take the
 * same three types in a different order.
 */
package app.settings;

import app.settings2.SettingsScreens;

import app.main.MainViewModel;

public final class TextFieldAction implements B4.c_2 {
    public final int kind;
    public final int target;
    public final v0.U_2 sessionState;
    public final MainViewModel uiState;

    @Override
    public final Object j(Object obj) {
        switch (kind) {
            case 0:
                k0.W_2 keyboardActionScope = (k0.W_2) obj;
                // The keyboard path calls resetInvalidPort unconditionally, unlike the focus path,
                // which first compares the text.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                SettingsScreens.resetInvalidPort(target, sessionState, uiState);
                return kotlin.Unit.INSTANCE;
            default:
                M0.r_2 focusState = (M0.r_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                // The check is an exact string comparison against target. With target 8080 the
                // text "8080" does nothing, while "08080" or "80800" triggers resetInvalidPort if
                // focusState.a() is false.
                if (!focusState.a() && !kotlin.jvm.internal.Intrinsics.areEqual((String) sessionState.getValue(), String.valueOf(target))) {
                    SettingsScreens.resetInvalidPort(target, sessionState, uiState);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The order int, state, view model gives kind 1, the focus handler. The other constructor's
     * order, int, view model, state, gives kind 0.
     */
    public TextFieldAction(int target, v0.U_2 sessionState, MainViewModel uiState) {
        this.kind = 1;
        this.target = target;
        this.sessionState = sessionState;
        this.uiState = uiState;
    }

    public TextFieldAction(int target, MainViewModel uiState, v0.U_2 sessionState) {
        this.kind = 0;
        this.target = target;
        this.uiState = uiState;
        this.sessionState = sessionState;
    }
}

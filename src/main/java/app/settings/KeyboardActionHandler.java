/*
 * Handles focus changes on the LAN-share text fields. It acts only when focusState.a() is false
 * and the text differs from keyboardText. In that case it saves through uiState.updateLanShare,
 * reading the other LAN-share settings from AppSettings so only one value changes. Kind 0 stores
 * the text unchanged in the third argument, the username slot. Any other kind stores it in the
 * fourth argument, the password slot, after trimming, and rejects blank input.
 */
package app.settings;

import app.main.MainViewModel;
import app.main.UiText;

public final class KeyboardActionHandler implements B4.c_2 {
    public final int kind;
    public final String keyboardText;
    public final MainViewModel uiState;
    public final v0.U_2 text;

    @Override
    public final Object j(Object obj) {
        int i = kind;
        M0.r_2 focusState = (M0.r_2) obj;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                // Comparing with keyboardText skips the save when nothing was edited, for example
                // when focus leaves an untouched field.
                if (!focusState.a() && !kotlin.jvm.internal.Intrinsics.areEqual((String) text.getValue(), keyboardText)) {
                    uiState.updateLanShare(app.settings2.AppSettings.getLanShareEnabled(), app.settings2.AppSettings.getLanSharePort(), (String) text.getValue(), app.settings2.AppSettings.getLanSharePassword());
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                if (!focusState.a() && !kotlin.jvm.internal.Intrinsics.areEqual((String) text.getValue(), keyboardText)) {
                    // isBlank is true for "" and for whitespace-only text such as "  ". Such input
                    // is replaced by keyboardText and a message is shown instead of saving.
                    if (kotlin.text.StringsKt.isBlank((String) text.getValue())) {
                        text.setValue(keyboardText);
                        uiState.showMessage(new UiText(2131755467));
                    } else {
                        // Only the saved value is trimmed, so "abc " is stored as "abc" while the
                        // field itself keeps the trailing space.
                        String trimmed = kotlin.text.StringsKt.trim((String) text.getValue()).toString();
                        uiState.updateLanShare(app.settings2.AppSettings.getLanShareEnabled(), app.settings2.AppSettings.getLanSharePort(), app.settings2.AppSettings.getLanShareUsername(), trimmed);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The last argument sets kind, and any value but 0 gives the password behaviour.
     */
    public KeyboardActionHandler(String keyboardText, MainViewModel uiState, v0.U_2 text, int i) {
        this.kind = i;
        this.keyboardText = keyboardText;
        this.uiState = uiState;
        this.text = text;
    }
}

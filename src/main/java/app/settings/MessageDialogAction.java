/*
 * Replays a message string and a callback into one of two SettingsScreens calls each time i runs
 * with a composer and a number. Kind 0 opens ThemePicker and any other kind calls showMessage.
 * Neither receives the composer or the b0 result.
 */
package app.settings;

import app.settings2.SettingsScreens;

public final class MessageDialogAction implements B4.e_2 {
    public final int kind;
    public final String message;
    public final B4.c_2 onAction;
    public final int flags;

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = v0.d_2.b0(flags | 1);
                SettingsScreens.ThemePicker(message, onAction);
                return kotlin.Unit.INSTANCE;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = v0.d_2.b0(flags | 1);
                SettingsScreens.showMessage(message, onAction);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * kind is the last argument, so new MessageDialogAction(m, cb, 0, 1) selects showMessage.
     */
    public MessageDialogAction(String message, B4.c_2 onAction, int flags, int kind) {
        this.kind = kind;
        this.message = message;
        this.onAction = onAction;
        this.flags = flags;
    }
}

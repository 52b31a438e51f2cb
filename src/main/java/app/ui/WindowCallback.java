/*
 * Acts as a Kotlin no-argument function: each invoke sets the dim amount of the window given at
 * construction to zero and returns Unit, so calling it again changes nothing further.
 */
package app.ui;

import android.view.Window;

/**
 * A side effect on the window of the TV dialog (SettingsScreenLambda2 kind 1's content): the
 * dialog draws its own opaque full-screen background, so its window gets no dim behind it. A null
 * window (the dialog is not hosted in a dialog window) is left alone.
 */
public final class WindowCallback implements kotlin.jvm.functions.Function0<Object> {
    public final Window window;
    public final int kind;

    public WindowCallback(Window window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.window != null) {
            this.window.setDimAmount(0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}

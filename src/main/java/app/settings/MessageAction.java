/*
 * Handles a click that wraps text in a p1.f_2, passes it to channel.b and then shows a message
 * through uiState.showMessage. Kind 1 shows one text resource, while kind 0 and every other kind
 * show the same other one.
 */
package app.settings;

import app.main.MainViewModel;
import app.main.UiText;

public final class MessageAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final h1.g0_2 channel;
    public final String text;
    public final MainViewModel uiState;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // channel is declared as h1.g0_2 but cast to h1.h_2 before use, so an instance of
                // another type throws ClassCastException.
                p1.f_2 annotated = new p1.f_2(text, null, 6);
                ((h1.h_2) channel).b(annotated);
                // The message is shown only after channel.b returns, so if that call throws, no
                // message appears.
                uiState.showMessage(new UiText(2131755916));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                p1.f_2 annotated = new p1.f_2(text, null, 6);
                ((h1.h_2) channel).b(annotated);
                uiState.showMessage(new UiText(2131755920));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                p1.f_2 annotated = new p1.f_2(text, null, 6);
                ((h1.h_2) channel).b(annotated);
                uiState.showMessage(new UiText(2131755916));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public MessageAction(h1.g0_2 channel, String text, MainViewModel uiState, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.text = text;
        this.uiState = uiState;
    }
}

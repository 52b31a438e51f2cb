/*
 * Two static functions that draw MainViewModel dialogs inside a composition. Each one reads a view
 * model flow through v0.d_2.x and draws only while the value has the expected type. Callback
 * objects are rebuilt only when composer.h(viewModel) returns true or composer.K() returns
 * v0.l_2.a; otherwise the object returned by composer.K() is used again. Both functions end with
 * composer.p(false) on every path, whether or not anything is drawn.
 */
package app.dispatch;

import app.main.MainViewModel;
import app.settings.ContentLambda;
import app.ticker.SwitchKt;

import subscription.InstallLink;

/**
 * The home screen's install-link sheet: shown while the view model holds a received
 * install-config link (noticeState), with the subscription name prefilled from the link; the
 * sheet's add button calls onAdded after the subscription is stored.
 */
public final class DialogHost {
    private DialogHost() {
    }

    public static void dialog(MainViewModel viewModel, kotlin.jvm.functions.Function0 onAdded, v0.o_2 composer, int changed) {
        composer.W(-1923140585);
        Object notice = v0.d_2.x(viewModel.noticeState, composer).getValue();
        // Any other value, including null, shows no sheet.
        if (notice instanceof InstallLink) {
            InstallLink link = (InstallLink) notice;
            // The name field starts from the link's name and is kept per link.
            boolean linkChanged = composer.f(link);
            Object nameState = composer.K();
            // A new name state, seeded with link.name, is made only when composer.f(link) returns
            // true or composer.K() returns v0.l_2.a; otherwise the state from composer.K() carries
            // over.
            if (linkChanged || nameState == v0.l_2.a) {
                nameState = v0.d_2.P(link.name, v0.O_2.U);
                composer.g0(nameState);
            }
            Object close = composer.K();
            if (composer.h(viewModel) || close == v0.l_2.a) {
                // The close action is an ActionLambda built with the view model and the
                // closeInstallLink name and signature; it goes to s0.r1_2.a as its first argument.
                close = new app.ui.ActionLambda(0, viewModel, MainViewModel.class, "closeInstallLink", "closeInstallLink()V", 0, 21);
                composer.g0(close);
            }
            // The content lambda receives the same nameState object, the link, the view model and
            // onAdded.
            s0.r1_2.a((kotlin.jvm.functions.Function0) close, null, s0.r1_2.f(6, 2, composer, true), 0.0F, null,
                    SwitchKt.getColorScheme(composer).background, 0L, 0.0F, 0L, null, null, null,
                    D0.d_2.d(-1160301244, new ContentLambda((v0.U_2) nameState, link, viewModel, onAdded), composer),
                    composer, 0, 384);
        }
        composer.p(false);
    }

    /**
     * The view model's error dialog: shown while errorState holds a message, with one button;
     * both the button and a dismiss clear it (MainViewModel.clearError).
     */
    public static void viewModelDialog(MainViewModel viewModel, v0.o_2 composer, int changed) {
        composer.W(1520394161);
        Object error = v0.d_2.x(viewModel.errorFlow, composer).getValue();
        // Only a UiText value shows the dialog; it is formatted into a String with the Context
        // taken from the composer before any lambda is built.
        if (error instanceof app.main.UiText) {
            android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            String message = ((app.main.UiText) error).format(context);
            Object dismiss = composer.K();
            if (composer.h(viewModel) || dismiss == v0.l_2.a) {
                // One dismiss object is passed both as the dialog's dismiss and as the confirm
                // button's action, so either path ends in viewModel.clearError.
                dismiss = (kotlin.jvm.functions.Function0) () -> {
                    viewModel.clearError();
                    return kotlin.Unit.INSTANCE;
                };
                composer.g0(dismiss);
            }
            final kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismiss;
            B4.e_2 confirmButton = (buttonComposer, buttonChanged) -> {
                s0.P0_2.i(onDismiss, null, true, null, null, null, null, null, null, app.ui.ChainError.singletonsLambda4,
                        (v0.o_2) buttonComposer, 805306368, 508);
                return kotlin.Unit.INSTANCE;
            };
            B4.e_2 text = (textComposer, textChanged) -> {
                s0.d3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        (v0.o_2) textComposer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            };
            s0.P0_2.a(onDismiss, D0.d_2.d(-1294066212, confirmButton, composer), null, null, null, null,
                    D0.d_2.d(1147811549, text, composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16316);
        }
        composer.p(false);
    }
}

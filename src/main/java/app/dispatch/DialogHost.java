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

    public static void dialog(MainViewModel viewModel, B4.a_2 onAdded, v0.o_2 composer, int changed) {
        composer.W(-1923140585);
        Object notice = v0.d_2.x(viewModel.noticeState, composer).getValue();
        if (notice instanceof InstallLink) {
            InstallLink link = (InstallLink) notice;
            // The name field starts from the link's name and is kept per link.
            boolean linkChanged = composer.f(link);
            Object nameState = composer.K();
            if (linkChanged || nameState == v0.l_2.a) {
                nameState = v0.d_2.P(link.name, v0.O_2.U);
                composer.g0(nameState);
            }
            Object close = composer.K();
            if (composer.h(viewModel) || close == v0.l_2.a) {
                close = new app.ui.ActionLambda(0, viewModel, MainViewModel.class, "closeInstallLink", "closeInstallLink()V", 0, 21);
                composer.g0(close);
            }
            s0.r1_2.a((B4.a_2) close, null, s0.r1_2.f(6, 2, composer, true), 0.0F, null,
                    SwitchKt.getColorScheme(composer).background, 0L, 0.0F, 0L, null, null, null,
                    D0.d_2.d(-1160301244, new ContentLambda((v0.U_2) nameState, link, viewModel, onAdded), composer),
                    composer, 0, 384);
        }
        composer.p(false);
    }
}

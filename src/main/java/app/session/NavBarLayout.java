/*
 * Captures every argument of a SizeFactory.NavBar call. i receives a composer and an Integer, then
 * forwards the stored values and that composer to NavBar.
 */
package app.session;

import app.camera.lifecycle.SizeFactory;

import app.main.MainViewModel;

public final class NavBarLayout implements B4.e_2 {
    public final MainViewModel navigator;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onHome;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final B4.e_2 content;
    /**
     * changed is forwarded unaltered; changedFlags is only used after being ORed with 1 and passed
     * through v0.d_2.b0.
     */
    public final int changed;
    public final int changedFlags;

    /**
     * All ten values are stored as given, with no null checks here.
     */
    public NavBarLayout(MainViewModel navigator, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onHome, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onSettings, B4.e_2 content, int changed, int changedFlags) {
        this.navigator = navigator;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onHome = onHome;
        this.onClose = onClose;
        this.onSettings = onSettings;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object arg1, Object arg2) {
        v0.o_2 composer = (v0.o_2) arg1;
        ((Integer) arg2).getClass();
        // The Integer argument is only null-checked by getClass. The flags sent come from the
        // stored changedFlags: for example, 6 becomes 7 before b0 is applied.
        SizeFactory.NavBar(this.navigator, this.onBack, this.onRetry, this.onRefresh, this.onHome, this.onClose, this.onSettings, this.content, this.changed, composer, v0.d_2.b0(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

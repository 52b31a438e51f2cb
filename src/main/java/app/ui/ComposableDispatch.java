/*
 * Replays one of several composable calls chosen by kind, passing the three stored objects, the
 * composer that arrives as invoke's first argument, and the saved changed flags. The five-argument
 * constructor takes kind last and stores the objects in order. The four-argument one fixes kind 7
 * and puts the view model in third and the callback in second. Each case casts the stored objects
 * to the types its target expects, so a mismatched kind and object set fails with a
 * ClassCastException when invoked.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import app.config.Rule;
import app.config.Subscription;
import app.settings2.SettingsScreens;
import app.proxy.FormField;
import app.group.ProxyGroupScreens;
import app.main.ImportState;
import app.main.MainViewModel;
import app.routing.ui.RoutingScreensKt;
import app.rules.AppHelpers;
import app.rules.Direction;
import app.rules.DirectionDecision;
import statusui.ShownStatus;
import statusui.StatusWidget;
import subscription.ImportPlan;
import subscription.SubscriptionLink;
import app.ui.compose.UiUtils;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatch implements B4.Invoke2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    public ComposableDispatch(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * The argument order differs from the stored slots: function0 goes to second and mainViewModel
     * to third, and case 7 reads them back in that crossed order.
     */
    public ComposableDispatch(Subscription subscription, MainViewModel mainViewModel, Function0 function0, int i) {
        this.kind = 7;
        this.first = subscription;
        this.third = mainViewModel;
        this.second = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        v0.o_2 composer = (v0.o_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // As in most cases, the saved flags get their lowest bit set before b0, so
                // changedFlags 4 becomes 5.
                UiUtils.ConfirmationScreen((SubscriptionLink) this.first, (kotlin.jvm.functions.Function0) (Function0) this.second, (kotlin.jvm.functions.Function0) (Function0) this.third, composer, v0.d_2.b0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                UiUtils.ImportDetails((ImportState) this.first, (ImportPlan) this.second, (MainViewModel) this.third, composer, v0.d_2.b0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                OutboundEditorUi.FieldEditor((FormField) this.first, this.second, (B4.c_2) this.third, composer, v0.d_2.b0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 3, 4 and 8 restarted lost composables (an item list, a message with an action, a
            // camera preview); nothing builds them.
            case 5:
                // Here the boxed int is only dereferenced, not unboxed; a null value still throws
                // NullPointerException.
                num.getClass();
                RoutingScreensKt.RuleRow((Rule) this.first, (B4.c_2) (Function1) this.second, (java.util.List) this.third, composer, v0.d_2.b0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                SettingsScreens.connectionListHost((Direction) this.first, (DirectionDecision) this.second, (Function1) this.third);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                AppHelpers.SubscriptionScreen((Subscription) this.first, (MainViewModel) this.third, (kotlin.jvm.functions.Function0) (Function0) this.second, composer, v0.d_2.b0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                UiUtils.TunnelListScreen((MainViewModel) this.first, (kotlin.jvm.functions.Function0) (Function0) this.second, (B4.c_2) (Function1) this.third, composer, v0.d_2.b0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // first must be the StatusWidget itself. Content is called on it with the Context and
            // status taken from the other two slots.
            case 10:
                num.intValue();
                ((StatusWidget) this.first).Content((Context) this.second, (ShownStatus) this.third, composer, v0.d_2.b0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind without its own case, such as 3, 4, 8 or 11, lands here and is read as a
            // String title, a callback and content for TitledScaffold.
            default:
                num.getClass();
                ProxyGroupScreens.TitledScaffold((String) this.first, (kotlin.jvm.functions.Function0) (Function0) this.second, (D0.ComposableContent) this.third, composer, v0.d_2.b0(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

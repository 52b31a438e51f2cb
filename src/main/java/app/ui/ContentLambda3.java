/*
 * Binds one argument and a changed mask to a two-argument composable call, picking the target
 * function by kind.
 */
package app.ui;

import java.util.Arrays;

import app.dispatch.StringResources;
import app.main.MenuItem2;
import app.main.ServiceAlert;
import app.main.UiComponents;
import app.proxy2.SpeedTestScreens;
import app.rules.CameraUseCase;
import app.service.ServiceStatus;
import app.session.TvComponentsKt;
import app.status.ScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import subscription.SubscriptionUsage;

/**
 * Most branches pass b0(changed | 1) to the target function as its flags. Kinds 2 and the default
 * branch compute these flags, but SubscriptionUsageView and showErrorMessage are called without
 * them.
 */
public final class ContentLambda3 implements B4.Invoke2 {
    public final int kind;
    public final int changed;
    public final Object argument;

    /**
     * The parameter order is (changed, kind, argument), not the field order.
     */
    public ContentLambda3(int i, int i2, Object obj) {
        this.kind = i2;
        this.argument = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = v0.d_2.b0(this.changed | 1);
                ScannerScreen.QrScannerView((Function1) this.argument, composer, flags);
                return Unit.INSTANCE;
            case 2:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = v0.d_2.b0(this.changed | 1);
                SubscriptionScreens.SubscriptionUsageView((SubscriptionUsage) this.argument);
                return Unit.INSTANCE;
            case 3:
                TvComponentsKt.Panel((D0.c_2) this.argument, (v0.o_2) obj, v0.d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                // Spreads a fresh copy of the MenuItem2 array, so OptionGroup never receives the
                // caller's array.
                UiComponents.OptionGroup(Arrays.copyOf((MenuItem2[]) this.argument, ((MenuItem2[]) this.argument).length), (app.runtime.Composer) (v0.o_2) obj, v0.d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags3 = v0.d_2.b0(this.changed | 1);
                SpeedTestScreens.SpeedSummary((CameraUseCase) this.argument, composer3, flags3);
                return Unit.INSTANCE;
            case 6:
                v0.o_2 composer4 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags4 = v0.d_2.b0(this.changed | 1);
                SpeedTestScreens.StatusIndicator((ServiceStatus) this.argument, composer4, flags4);
                return Unit.INSTANCE;
            // Any kind not listed above, including 1, lands here and casts argument to
            // ServiceAlert.
            default:
                v0.o_2 composer5 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags5 = v0.d_2.b0(this.changed | 1);
                ScreenHelpers.showErrorMessage((ServiceAlert) this.argument);
                return Unit.INSTANCE;
        }
    }
}

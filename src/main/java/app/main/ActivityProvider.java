/*
 * Wraps a MainActivity as a no-argument function whose invoke returns one of three activity
 * values, chosen by the kind number fixed at construction.
 */
package app.main;

import com.valrilin.android.ui.MainActivity;

public final class ActivityProvider extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public ActivityProvider(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reads g0's value, kind 1 calls e(), any other kind calls a().
        switch (this.kind) {
            case 0:
                return (androidx.lifecycle.e0_2) this.activity.g0.getValue();
            case 1:
                return this.activity.e();
            default:
                return this.activity.a();
        }
    }
}

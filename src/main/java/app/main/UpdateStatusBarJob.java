/*
 * Job that applies a style built from the enabled flag to the activity; a() rebinds it to a new
 * continuation and i() runs e() on that copy.
 */
package app.main;

import com.valrilin.android.ui.MainActivity;

public final class UpdateStatusBarJob extends u4.i implements B4.e_2 {
    public final boolean enabled;
    public final MainActivity activity;

    public UpdateStatusBarJob(boolean enabled, MainActivity mainActivity, s4.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.activity = mainActivity;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new UpdateStatusBarJob(this.enabled, this.activity, continuation);
    }

    @Override
    public final Object e(Object obj) {
        B.d_2.V(obj);
        // True gives b.O_2(2, b.N_2.R), false gives b.O_2(1, b.N_2.S); the same object is passed
        // as both style arguments below.
        b.O_2 barStyle = this.enabled ? new b.O_2(2, b.N_2.R) : new b.O_2(1, b.N_2.S);
        b.p_2.a(this.activity, barStyle, barStyle);
        return kotlin.Unit.INSTANCE;
    }

    @Override // B4.e_2
    public final Object i(Object obj, Object obj2) {
        UpdateStatusBarJob job = (UpdateStatusBarJob) a(obj, (s4.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.e(unit);
        return unit;
    }
}

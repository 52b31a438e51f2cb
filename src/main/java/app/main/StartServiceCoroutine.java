/*
 * Runs as a coroutine step that hands b.p_2.a the activity and a b.I_2 value. That value is built
 * from (2, b.H_2.Q) when the boolean given at construction is true, and from (1, b.H_2.R)
 * otherwise.
 */
package app.main;

import com.valrilin.android.ui.MainActivity;

public final class StartServiceCoroutine extends r4.i implements y4.e_2 {
    public final boolean isExpansionDownloadEnabled;
    public final MainActivity activity;

    public StartServiceCoroutine(boolean z, MainActivity mainActivity, p4.c_2 continuation) {
        super(2, continuation);
        this.isExpansionDownloadEnabled = z;
        this.activity = mainActivity;
    }

    @Override
    public final p4.c_2 a(Object obj, p4.c_2 continuation) {
        return new StartServiceCoroutine(this.isExpansionDownloadEnabled, this.activity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // a copies this coroutine onto the new continuation, and e runs on that copy at once; i
        // returns unit rather than e's result.
        StartServiceCoroutine startServiceCoroutine = (StartServiceCoroutine) a((J4.C_2) obj, (p4.c_2) obj2);
        k4.p_2 unit = k4.p_2.a;
        startServiceCoroutine.e(unit);
        return unit;
    }

    @Override
    public final Object e(Object obj) {
        l4.o_2.j0(obj);
        b.I_2 barStyle;
        if (this.isExpansionDownloadEnabled) {
            barStyle = new b.I_2(2, b.H_2.Q);
        } else {
            barStyle = new b.I_2(1, b.H_2.R);
        }
        // The same object is passed as both style arguments.
        b.p_2.a(this.activity, barStyle, barStyle);
        return k4.p_2.a;
    }
}

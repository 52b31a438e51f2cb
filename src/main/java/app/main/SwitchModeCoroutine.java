/*
 * Asks libbox to set the clash mode named by the profile's modeName and then to close connections.
 * It runs as a coroutine whose i method copies itself through a and runs e at once. Failures are
 * not rethrown; they are logged under the MainViewModel tag and reported through the view model's
 * showError.
 */
package app.main;

import android.util.Log;

import io.nekohasekai.libbox.Libbox;

import app.geo.places.ProfileModel;
import app.lan.LanStateHolder;

public final class SwitchModeCoroutine extends r4.i implements y4.e_2 {
    public final ProfileModel switchModelEvent;
    public final MainViewModel viewModel;

    public SwitchModeCoroutine(ProfileModel profileModel, MainViewModel mainViewModel, p4.c_2 continuation) {
        super(2, continuation);
        this.switchModelEvent = profileModel;
        this.viewModel = mainViewModel;
    }

    @Override
    public final p4.c_2 a(Object obj, p4.c_2 continuation) {
        return new SwitchModeCoroutine(this.switchModelEvent, this.viewModel, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SwitchModeCoroutine switchModeCoroutine = (SwitchModeCoroutine) a((J4.C_2) obj, (p4.c_2) obj2);
        k4.p_2 unit = k4.p_2.a;
        switchModeCoroutine.e(unit);
        return unit;
    }

    @Override
    public final Object e(Object obj) {
        l4.o_2.j0(obj);
        try {
            M4.d0_2 translations = LanStateHolder.Translations;
            ProfileModel switchModelEvent = this.switchModelEvent;
            String mode = switchModelEvent.modeName;
            // Each call opens its own standalone command client; if setClashMode throws,
            // closeConnections is skipped.
            Libbox.newStandaloneCommandClient().setClashMode(mode);
            Libbox.newStandaloneCommandClient().closeConnections();
        } catch (Exception e) {
            Log.w("MainViewModel", "switching the mode failed: " + e.getMessage());
            // The user-facing error is a resource-based message, separate from the logged
            // exception text.
            this.viewModel.showError(new ResMessage(2131755169));
        }
        return k4.p_2.a;
    }
}

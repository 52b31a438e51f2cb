// Stand-in for activity-compose's ManagedActivityResultLauncher: r0 and G0 launch the input.
package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import e.j_2;

public final class h_2 extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher<Object> launcher;

    public h_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input instanceof j_2 ? ((j_2) input).request() : input, options);
    }

    @Override
    public void unregister() {
        // Forwards the call, where activity-compose's ManagedActivityResultLauncher throws
        // UnsupportedOperationException instead.
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }

    public final void r0(Object input) {
        launch(input);
    }

    public final void G0(Object input) {
        launch(input);
    }
}

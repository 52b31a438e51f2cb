// Stand-in for CameraX's ProcessCameraProvider (obfuscated), the plain camera device: g the provider,
// c() binds use cases to a lifecycle owner (their analyzers attach), f() unbinds all.
package R;

import java.util.ArrayList;
import java.util.List;

import B.F_2;
import B.r_2;

public final class d_2 {
    public static final d_2 g = new d_2();

    public final List<Object> useCases = new ArrayList<>();

    /**
     * Ignores owner and selector, which CameraX uses to choose the camera and lifecycle.
     */
    public final void c(androidx.lifecycle.v_2 owner, r_2 selector, Object... bound) {
        for (Object useCase : bound) {
            useCases.add(useCase);
            if (useCase instanceof F_2) {
                ((F_2) useCase).o.h0 = true;
            }
        }
    }

    public final void f() {
        for (Object useCase : useCases) {
            if (useCase instanceof F_2) {
                ((F_2) useCase).o.h0 = false;
            }
        }
        useCases.clear();
    }
}

/*
 * Suspendable block that, when run, hands the camera permission name to $glanceManager.h0 only if
 * permissionGranted currently holds false. i builds a fresh copy through a with the given
 * continuation and runs e with k4.p_2.a.
 */
package app.scan;

public final class CameraPermissionEffect extends r4.i implements y4.e_2 {
    public final c.h_2 $glanceManager;
    public final s0.U_2 permissionGranted;

    public CameraPermissionEffect(c.h_2 launcher, s0.U_2 permissionGranted, p4.c_2 continuation) {
        super(2, continuation);
        this.$glanceManager = launcher;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final p4.c_2 a(Object obj, p4.c_2 continuation) {
        return new CameraPermissionEffect(this.$glanceManager, this.permissionGranted, continuation);
    }

    @Override
    public final Object e(Object obj) {
        l4.o_2.j0(obj);
        // When the state already holds true, nothing is requested and the block still returns
        // k4.p_2.a.
        if (!((Boolean) this.permissionGranted.getValue()).booleanValue()) {
            this.$glanceManager.h0("android.permission.CAMERA");
        }
        return k4.p_2.a;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((CameraPermissionEffect) a((J4.C_2) obj, (p4.c_2) obj2)).e(k4.p_2.a);
    }
}

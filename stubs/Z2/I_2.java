// Stand-in for Compose and Glance, mapping A: R8-merged statics: the Glance Box (a),
// rememberLauncherForActivityResult (U), packing two floats (b, j) and coerceIn (q).
package Z2;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import v0.Composer;

public final class I_2 {
    /** Box(modifier, contentAlignment, content): runs its content. */
    public static void a(Object modifier, Object contentAlignment, Function2 content, Composer composer, int changed, int mask) {
        // modifier and contentAlignment are ignored and only the content runs, whereas Glance's
        // Box applies both to the box it emits.
        composer.W(1);
        content.invoke(composer, 0);
        composer.p(false);
    }

    public static long b(float x, float y) {
        return N0.c_2.pack(x, y);
    }

    public static long j(float x, float y) {
        return N0.c_2.pack(x, y);
    }

    public static java.util.Set X(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** appendElement: the element (or what transform makes of it) appended */
    public static void m(StringBuilder builder, Object element, kotlin.jvm.functions.Function1 transform) {
        builder.append(transform != null ? transform.invoke(element) : element);
    }

    /**
     * When min is greater than max this returns min, whereas Kotlin's coerceIn throws
     * IllegalArgumentException.
     */
    public static int q(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** rememberLauncherForActivityResult: registered with the activity under its own key while it stays in the composition. */
    public static c.h_2 U(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Object kept = composer.K();
        Registration registration;
        if (kept instanceof Registration) {
            registration = (Registration) kept;
        } else {
            // The key is new for each registration, whereas the library keeps it across activity
            // recreation with rememberSaveable.
            registration = new Registration(context, "compose-launcher-" + java.util.UUID.randomUUID(), contract);
            composer.g0(registration);
        }
        registration.onResult = onResult;
        return registration.launcher;
    }

    static final class Registration implements RememberObserver {
        Function1 onResult;
        final c.h_2 launcher;
        private final ActivityResultLauncher<Object> registered;

        @SuppressWarnings("unchecked")
        Registration(Context context, String key, ActivityResultContract contract) {
            ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) context;
            registered = owner.getActivityResultRegistry().register(key, contract, (e.b_2) result -> onResult.invoke(result));
            launcher = new c.h_2(registered);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            registered.unregister();
        }
    }
}

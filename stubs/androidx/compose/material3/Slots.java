// Stand-in for Compose (material3): runs the slot lambdas a component is handed, each in a group of its own.
package androidx.compose.material3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import v0.Composer;

public final class Slots {
    /** a slot without receiver: (composer, changed) */
    public static void call(Object slot, int key, Composer composer) {
        if (slot == null) return;
        composer.W(key);
        ((Function2) slot).invoke(composer, 0);
        composer.p(false);
    }

    /** a slot with a receiver or argument: (scope, composer, changed) */
    public static void call(Object slot, Object scope, int key, Composer composer) {
        if (slot == null) return;
        composer.W(key);
        ((Function3) slot).invoke(scope, composer, 0);
        composer.p(false);
    }
}

/*
 * Invoking this shared lambda always throws IllegalStateException saying the lifecycle-owner
 * composition local is absent; it serves as a fallback default.
 */
package G2;

import kotlin.jvm.internal.Lambda;

public final class e_2 extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final e_2 Q = new e_2(0);

    public e_2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}

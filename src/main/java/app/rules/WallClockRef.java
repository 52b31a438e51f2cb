/*
 * Function reference to System.currentTimeMillis. invoke returns the current time as a boxed Long,
 * and INSTANCE is the clock of GeoIp's nowCache.
 */
package app.rules;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WallClockRef extends FunctionReferenceImpl implements Function0 {
    public static final WallClockRef INSTANCE = new WallClockRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public WallClockRef(int arity, Class owner, String name, String signature, int i) {
        super(arity, owner, name, signature, i);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}

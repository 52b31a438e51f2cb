// Stands in for kotlin.jvm.internal.Reflection's factory holder (made-up name).
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public final class BlockOutbound {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private BlockOutbound() {
    }
}

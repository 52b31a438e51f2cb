// Stands in for kotlin.jvm.internal.MutablePropertyReference0Impl (made-up name): a delegated property's reference.
package runtime;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public class ChainNone extends MutablePropertyReference0Impl implements reflect.KProperty {
    public ChainNone(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

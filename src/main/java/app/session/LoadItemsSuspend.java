/*
 * A suspend block that returns the first local IPv4 address reported by LocalAddresses, or null
 * when there is none.
 */
package app.session;

import app.rules.LocalAddresses;

public final class LoadItemsSuspend extends u4.i implements B4.e_2 {
    public LoadItemsSuspend(int arity, s4.c_2 cont) {
        super(arity, cont);
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 cont) {
        return new LoadItemsSuspend(2, cont);
    }

    @Override
    public final Object e(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // firstOrNull yields null on an empty list instead of throwing.
        return kotlin.collections.CollectionsKt.firstOrNull(LocalAddresses.localIpv4Addresses());
    }

    @Override
    public final Object i(Object connectScope, Object continuation) {
        // Unlike the Unit-returning blocks, i returns e's result, so the caller receives the
        // address.
        return ((LoadItemsSuspend) a((M4.C_2) connectScope, (s4.c_2) continuation)).e(kotlin.Unit.INSTANCE);
    }
}

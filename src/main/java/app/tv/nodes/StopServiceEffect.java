/*
 * Runs b() once on the stored M0.o_2 object, catching any Throwable and passing it to B.d_2.y so
 * the failure does not propagate. Method a makes a fresh copy for a continuation and records its
 * first argument in scope. Method i builds that copy and runs it immediately.
 */
package app.tv.nodes;

public final class StopServiceEffect extends u4.i implements B4.e_2 {
    public Object scope;
    public final M0.o_2 service;

    public StopServiceEffect(M0.o_2 service, s4.c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        StopServiceEffect effect = new StopServiceEffect(this.service, continuation);
        effect.scope = obj;
        return effect;
    }

    @Override
    public final Object e(Object obj) {
        B.d_2.V(obj);
        try {
            this.service.b();
        } catch (Throwable th) {
            B.d_2.y(th);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        StopServiceEffect effect = (StopServiceEffect) a((M4.C_2) obj, (s4.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.e(unit);
        return unit;
    }
}

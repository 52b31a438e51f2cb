// Stand-in for CameraX, mapping A (R8-merged callback class): the FutureCallback of a linked surface output
// (holder, consumer, kind). The device stand-in has no surfaces to hand on, so a result is only kept.
package i3;

public final class e_2 implements G.c_2 {
    public final Object holder;
    public final Object consumer;
    public final int kind;
    public Object result;

    public e_2(Object holder, Object consumer, int kind) {
        this.holder = holder;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void h0(Object value) {
        result = value;
    }

    @Override
    public void a0(Throwable failure) {
        result = failure;
    }
}

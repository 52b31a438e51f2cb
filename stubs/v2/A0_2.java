// Stand-in for Glance (appwidget), mapping A: the remembered fallback size of SizeMode.Exact (the size it was made with).
package v2;

public final class A0_2 implements kotlin.jvm.functions.Function0<Object> {
    private final long size;

    public A0_2(long size) {
        this.size = size;
    }

    @Override
    public Object invoke() {
        return new B1.g_2(size);
    }
}

// Stand-in for Compose (foundation text selection), mapping A: a lazily computed anchor (a Function0).
package o0;

public final class p_2 implements kotlin.jvm.functions.Function0 {
    public final Object[] arguments;

    public p_2(Object... arguments) {
        this.arguments = arguments;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

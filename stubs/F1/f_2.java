// Stand-in for Compose (ui window), mapping A: the saveable initializer of a dialog's id (R: a random UUID).
package F1;

public final class f_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final f_2 R = new f_2();

    @Override
    public Object invoke() {
        return java.util.UUID.randomUUID();
    }
}

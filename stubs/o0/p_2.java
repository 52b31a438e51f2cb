// Stand-in for Compose (foundation text selection), mapping A: the lazily computed line of a handle's offset.
package o0;

public final class p_2 implements kotlin.jvm.functions.Function0 {
    private final androidx.datastore.preferences.protobuf.h_2 info;
    private final int offset;

    public p_2(androidx.datastore.preferences.protobuf.h_2 info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return ((p1.G_2) info.e).f(offset);
    }
}

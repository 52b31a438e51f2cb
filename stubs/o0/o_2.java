// Stand-in for Compose (foundation text selection), mapping A: the lazily computed anchor of a handle's offset.
package o0;

public final class o_2 implements kotlin.jvm.functions.Function0 {
    private final androidx.datastore.preferences.protobuf.h_2 info;
    private final int offset;

    public o_2(androidx.datastore.preferences.protobuf.h_2 info, int offset, int otherOffset, B.c_2 layout, kotlin.Lazy currentLine) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.a(offset);
    }
}

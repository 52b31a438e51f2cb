// Stand-in for Compose (foundation text), mapping A: KeyboardActions (a on done, b on go); the constructor is the
// decompiled default-mask one (bit 1 defaults on done, bit 2 on go).
package k0;

public class X_2 {
    public final kotlin.jvm.functions.Function1 a;
    public final kotlin.jvm.functions.Function1 b;

    public X_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, int mask) {
        this.a = (mask & 1) != 0 ? null : onDone;
        this.b = (mask & 2) != 0 ? null : onGo;
    }
}

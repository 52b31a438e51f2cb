// Stand-in for Compose (foundation text), mapping A: KeyboardOptions (a the keyboard type, b the IME action); the
// int constructor is the decompiled default-mask one (bit 4 defaults the type, bit 8 the action).
package k0;

public class Y_2 {
    public final int a;
    public final int b;

    public Y_2(int keyboardType, int imeAction, int mask) {
        this.a = (mask & 4) != 0 ? 0 : keyboardType;
        this.b = (mask & 8) != 0 ? -1 : imeAction;
    }
}

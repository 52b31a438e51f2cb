// Stand-in for an R8-merged library Runnable (obfuscated A3.p1_2; kind 6: CameraX retires an observer wrapper
// that was removed).
package A3;

public final class p1_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public p1_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (value instanceof D.Y_2) ((D.Y_2) value).a.set(false);
    }
}

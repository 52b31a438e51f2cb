// Stand-in for CameraX (obfuscated): the main-thread step that swaps an observer wrapper in (kind 0). The device
// stand-in keeps no live camera values, so the step only retires the wrapper it replaces.
package D;

public final class X_2 implements Runnable {
    public final Object owner;
    public final Y_2 previous;
    public final Y_2 wrapper;
    public final int kind;

    public X_2(Object owner, Y_2 previous, Y_2 wrapper, int kind) {
        this.owner = owner;
        this.previous = previous;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (previous != null) previous.a.set(false);
    }
}

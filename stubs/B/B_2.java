// Stand-in for CameraX's analyzer adapter (obfuscated): Q the app's analyzer state.
package B;

public final class B_2 {
    public final Object Q;
    public final int kind;

    public B_2(Object analyzer, int kind) {
        this.Q = analyzer;
        this.kind = kind;
    }
}

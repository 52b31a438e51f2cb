// Stand-in for Compose (animation), mapping A: the effect that registers an animation with its transition and
// removes it when it leaves.
package Z;

public final class K_2 implements kotlin.jvm.functions.Function1 {
    public final Object owner, entry;
    public final int kind;

    public K_2(Object owner, int kind, Object entry) {
        this.owner = owner;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object scope) {
        // Registers nothing, and its dispose does nothing.
        return (androidx.compose.runtime.DisposableEffectResult) () -> { };
    }
}

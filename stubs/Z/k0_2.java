// Stand-in for Compose (animation), mapping A: a transition's effect result (nothing to undo).
package Z;

public final class k0_2 implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}

// Stand-in for Compose (runtime), mapping A: a DisposableEffectResult (what runs when the effect leaves).
package F1;

public final class k_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final Runnable onDispose;

    public k_2() {
        this(() -> { });
    }

    public k_2(Runnable onDispose) {
        this.onDispose = onDispose;
    }

    @Override
    public void dispose() {
        onDispose.run();
    }
}

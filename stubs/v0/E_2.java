// Stand-in for Compose (runtime), mapping A: DisposableEffectScope, the receiver of a DisposableEffect block.
package v0;

public class E_2 extends androidx.compose.runtime.DisposableEffectScope {
}

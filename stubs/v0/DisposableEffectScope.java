// Stand-in for Compose (runtime), mapping A: readable name of E_2 (DisposableEffectScope).
package v0;

public class DisposableEffectScope extends E_2 {
}

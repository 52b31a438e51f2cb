// Stand-in for Compose (foundation text), mapping A: KeyboardActionScope.
package k0;

public interface W_2 extends KeyboardActionScope {
}

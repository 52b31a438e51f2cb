// Stand-in for Compose (foundation text), mapping A: KeyboardActionScope under its readable name (W_2 is one).
package k0;

public interface KeyboardActionScope {
}

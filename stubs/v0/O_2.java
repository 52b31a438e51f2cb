// Stand-in for Compose, mapping A: a key object (the Empty marker and the equality policies; every readable name of them is one of its types).
package v0;

public class O_2 implements app.runtime.ComposerKey, v0.ComposerKey, compose.ComposerKey, runtime.ComposerKey, runtime.EmptySentinel, runtime.EmptySlot, runtime.ComposerEmpty, ui.runtime.EmptyValue {
    /** Structural equality policy: a state set to an equal value does not change. */
    public static final O_2 U = new O_2();
}

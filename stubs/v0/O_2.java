// Stand-in for Compose, mapping A: a key object (the Empty marker and the equality policies are of this type).
package v0;

public class O_2 {
    /** Structural equality policy: a state set to an equal value does not change. */
    public static final O_2 U = new ui.runtime.EmptyValue();
}

// Stand-in for Compose, mapping A: focus.FocusState, a type the app names (no member of it is used).
package focus;

public class FocusState {
}

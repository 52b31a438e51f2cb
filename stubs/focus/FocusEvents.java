// Stand-in for Compose, mapping A: focus.FocusEvents, a type the app names (no member of it is used).
package focus;

public class FocusEvents {
}

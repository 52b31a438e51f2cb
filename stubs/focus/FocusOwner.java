// Stand-in for Compose, mapping A: focus.FocusOwner, a type the app names (no member of it is used).
package focus;

public class FocusOwner {
}

// Stand-in for Compose, mapping A: focus.FocusDirection, a type the app names (no member of it is used).
package focus;

public class FocusDirection {
}

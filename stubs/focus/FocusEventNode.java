// Stand-in for Compose, mapping A: focus.FocusEventNode, a type the app names (no member of it is used).
package focus;

public class FocusEventNode {
}

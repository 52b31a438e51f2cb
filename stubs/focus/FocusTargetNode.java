// Stand-in for Compose, mapping A: focus.FocusTargetNode, a type the app names (no member of it is used).
package focus;

public class FocusTargetNode {
}

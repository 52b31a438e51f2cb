// Stand-in for Compose, mapping A: viewinterop.FocusGroupNode, a type the app names (no member of it is used).
package viewinterop;

public class FocusGroupNode {
}

// Stand-in for Compose, mapping A: hostview.ComposeHostView, a type the app names (no member of it is used).
package hostview;

public class ComposeHostView {
}

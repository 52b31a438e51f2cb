// Stand-in for Compose, mapping A: focus.FocusInvalidationQueue, a type the app names (no member of it is used).
package focus;

public class FocusInvalidationQueue {
}

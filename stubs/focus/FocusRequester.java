// Stand-in for Compose, mapping A: focus.FocusRequester, a type the app names (no member of it is used).
package focus;

public class FocusRequester {
}

// Stand-in for Compose, mapping A: viewinterop.FocusGroupKt, a type the app names (no member of it is used).
package viewinterop;

public class FocusGroupKt {
}

// Stand-in for androidx.transition's ViewGroupUtils (obfuscated): b suppresses the layout of a group.
package W2;

public final class w_2 {
    private w_2() {}

    public static void b(android.view.ViewGroup group, boolean suppress) {
        // Calls the API 29 method on every release, unlike androidx.transition.
        group.suppressLayout(suppress);
    }
}

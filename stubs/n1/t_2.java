// Stand-in for Compose (ui semantics), mapping A: SemanticsPropertiesKt (d: contentDescription).
package n1;

public final class t_2 {
    /**
     * Stores the bare string; Compose stores a one-item list.
     */
    @SuppressWarnings("unchecked")
    public static void d(SemanticsPropertyReceiver receiver, String description) {
        if (receiver instanceof j_2) ((j_2) receiver).P.put("ContentDescription", description);
    }
}

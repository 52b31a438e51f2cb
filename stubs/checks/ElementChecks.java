// Stand-in for a Kotlin null check under the readable name checks.ElementChecks (verify: the element is there).
package checks;

public final class ElementChecks {
    private ElementChecks() {}

    public static void verify(Object element) {
        java.util.Objects.requireNonNull(element, "element");
    }
}

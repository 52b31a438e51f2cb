// Stand-in for Compose (ui semantics), mapping A: SemanticsPropertyKey.
package n1;

public final class u_2 {
    public final String name;

    public u_2(String name) {
        this.name = name;
    }
}

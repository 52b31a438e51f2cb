// Stand-in for Compose (ui semantics), mapping A: SemanticsActions (e ScrollBy).
package n1;

public final class i {
    public static final u_2 e = new u_2("ScrollBy");
}

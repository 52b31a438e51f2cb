// Stand-in for Compose (ui semantics), mapping A: SemanticsProperties (i InvisibleToUser, p VerticalScrollAxisRange).
package n1;

public final class r_2 {
    public static final u_2 i = new u_2("InvisibleToUser"), p = new u_2("VerticalScrollAxisRange");
}
